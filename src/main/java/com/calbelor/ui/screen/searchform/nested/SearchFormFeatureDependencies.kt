/*
 * Lists what the search form component takes from outside. SearchFormFeatureComponent is created
 * from an instance of this interface, and Dagger reads each method as a provision it can inject.
 * The methods cover analytics, routing, build info, the API, destination history, location,
 * permissions, profile and search preferences, the search repository, schedulers and strings.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface SearchFormFeatureDependencies {

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsInteractor(): AppAnalyticsInteractor

    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun destinationHistoryStorage(): DestinationHistoryStorage

    /**
     * SearchFormRouter calls pickLocation on this navigator to let the user choose a point on the
     * map.
     */
    fun externalNavigator(): SearchFormFeatureExternalNavigator

    /**
     * The params the form opens with; null opens it with those of the last search.
     */
    fun initialSearchParams(): SearchParams?

    fun lastKnownLocationProvider(): LastKnownLocationProvider

    /**
     * When location access is not yet granted, the presenter asks this object for the fine and
     * coarse location permissions.
     */
    fun mrButler(): MrButler

    fun nearestLocationsProvider(): NearestLocationsProvider

    fun profilePrefrences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchPreferences(): SearchPreferences

    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider
}
