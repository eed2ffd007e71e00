package com.calbelor.ui.screen.search.map

import com.ixdelia.utils.resources.ValueProvider
import dagger.Subcomponent

/**
 * The graph of the results map, a part of the search screen's.
 */
@Subcomponent
interface ResultsMapComponent {

    fun presenter(): ResultsMapPresenter

    fun valueProvider(): ValueProvider
}
