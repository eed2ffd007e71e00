package com.calbelor.ui.screen.searchform.nested.navigator

import com.calbelor.api.model.Coordinates
import io.reactivex.Maybe

/**
 * The screens outside the search form that it opens.
 */
interface SearchFormFeatureExternalNavigator {

    fun pickLocation(initialLocation: Coordinates): Maybe<Coordinates>
}
