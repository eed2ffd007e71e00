/*
 * Starts a hotel search and moves the user to its results. startSearch applies the profile
 * currency to the params and derives request flags. It then records the start source for
 * analytics, remembers the params as the last search, hands them to the repository and launches
 * the results screen in the hotels tab.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment

interface SearchStarterNavigator {

    /**
     * Starts a search with [searchParams] and shows its results in the hotels tab.
     */
    fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource)

    /**
     * The search runs in the user's currency; its params become the search form's.
     */
    class Impl(
        private val appAnalyticsData: AppAnalyticsData,
        private val appRouter: AppRouter,
        private val profilePreferences: ProfilePreferences,
        private val searchPreferences: SearchPreferences,
        private val searchRepository: SearchRepository
    ) : SearchStarterNavigator {

        override fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource) {
            val currency = profilePreferences.currency.get()
            // A null or empty currency keeps the params as given; otherwise additionalData is
            // replaced whole, e.g. currency "EUR" gives searchParams.copy(additionalData =
            // AdditionalData("EUR")).
            val params = if (currency.isNullOrEmpty()) searchParams else searchParams.copy(additionalData = AdditionalData(currency))
            // Only section is computed, and it is taken from searchPreferences before this
            // search's params are stored below.
            val flags = RequestFlags(
                marker = null,
                source = "",
                section = RequestFlags.getSection(searchPreferences, params),
                func = "",
                badge = "",
                hls = "",
                utmDetail = ""
            )
            appAnalyticsData.searchStartSource.setData(source)
            // This is stored before the search starts, so a search form opened with null params
            // shows this search.
            searchPreferences.lastSearchSearchParams.set(params)
            searchRepository.startSearch(SearchInitialData(params, flags))
            appRouter.launch(HotelsTab, SearchFragment.create(searchFeatureDependencies()))
        }
    }
}
