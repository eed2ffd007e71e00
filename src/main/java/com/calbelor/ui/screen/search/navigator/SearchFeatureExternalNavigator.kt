package com.calbelor.ui.screen.search.navigator

import com.calbelor.analytics.Constants
import com.calbelor.sdk.model.SearchParams

/**
 * The screens outside the search feature that it opens.
 */
interface SearchFeatureExternalNavigator {

    fun openSearchForm(searchParams: SearchParams?)

    fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource)

    fun openRateUsScreen()
}
