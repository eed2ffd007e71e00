package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.dependencies.searchFormFeatureDependencies
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment

interface SearchFormScreenNavigator {

    /**
     * Opens the search form of the hotels tab, filled with [searchParams] or, when null, with
     * those of the last search.
     */
    fun openSearchForm(searchParams: SearchParams?)

    class Impl(private val appRouter: AppRouter) : SearchFormScreenNavigator {

        override fun openSearchForm(searchParams: SearchParams?) {
            appRouter.openScreen(SearchFormFragment.create(searchFormFeatureDependencies(searchParams)), HotelsTab)
        }
    }
}
