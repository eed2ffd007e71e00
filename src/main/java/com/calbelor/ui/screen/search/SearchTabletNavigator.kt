package com.calbelor.ui.screen.search

import androidx.fragment.app.Fragment

/**
 * On tablets the search screen shows the filters or a hotel in a side panel next to the results;
 * the search router opens them there through this.
 */
interface SearchTabletNavigator {

    fun showSideDetails(fragment: Fragment)

    fun showFiltersDetails()

    fun closeSideDetails()
}
