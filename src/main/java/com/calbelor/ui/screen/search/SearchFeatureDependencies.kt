/*
 * Lists what the search feature takes from the rest of the app. SearchFeatureComponent names this
 * interface as a component dependency, so each method here becomes a binding its graph can inject
 * into objects such as SearchPresenter and SearchRouter. An object implementing it is passed to
 * SearchFeatureComponent.Factory.create.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.app.di.AppModule
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Named

/**
 * Dagger matches these methods to injection points by return type plus any qualifier, so two
 * methods returning the same type with the same qualifier would be a duplicate binding.
 */
interface SearchFeatureDependencies {

    fun appAnalyticsData(): AppAnalyticsData

    fun appPreferences(): AppPreferences

    /**
     * SearchRouter uses this router to open overlays, screens and persistent bottom sheets, and to
     * go back to the tab's root.
     */
    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun currencySignFormatter(): CurrencySignFormatter

    fun developerPreferences(): DeveloperPreferences

    fun deviceInfo(): DeviceInfo

    /**
     * SearchRouter sends the search form, a new search and the rate-us screen through this
     * navigator.
     */
    fun externalNavigator(): SearchFeatureExternalNavigator

    fun favoriteAnalytics(): FavoritesAnalytics

    fun favoritesRepository(): FavoritesRepository

    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor

    fun filtersRepository(): FiltersRepository

    fun locationProvider(): LocationProvider

    fun mrButler(): MrButler

    fun priceFormatter(): PriceFormatter

    fun profilePreferences(): ProfilePreferences

    fun rateUsConditionsTracker(): RateUsConditionsTracker

    @Named(AppModule.FIREBASE)
    fun remoteConfigRepository(): HlRemoteConfigRepository

    fun rxSchedulers(): RxSchedulers

    fun searchAnalyticsInteractor(): SearchAnalyticsInteractor

    fun searchPreferences(): SearchPreferences

    fun searchProgressBarInteractor(): SearchProgressBarInteractor

    /**
     * SearchPresenter takes this repository, and SearchScreenModule.searchInitialData takes it as
     * its input, so the screen's initial data is built from it.
     */
    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider

    fun valueProvider(): ValueProvider
}
