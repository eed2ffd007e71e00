/*
 * A Dagger graph for the search screen: its objects come from the SearchFeatureDependencies given
 * to Factory.create and from SearchScreenModule, and it hands out the presenter, router and
 * results components.
 */
package com.calbelor.ui.screen.search

import com.calbelor.ui.screen.search.list.ResultsListComponent
import com.calbelor.ui.screen.search.map.ResultsMapComponent
import dagger.Component

@Component(dependencies = [SearchFeatureDependencies::class], modules = [SearchScreenModule::class])
interface SearchFeatureComponent {

    fun presenter(): SearchPresenter

    fun router(): SearchRouter

    fun resultsListComponent(): ResultsListComponent

    fun resultsMapComponent(): ResultsMapComponent

    @Component.Factory
    interface Factory {
        fun create(appDependencies: SearchFeatureDependencies): SearchFeatureComponent
    }
}
