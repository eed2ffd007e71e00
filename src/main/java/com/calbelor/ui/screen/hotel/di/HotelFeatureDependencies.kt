/*
 * Lists everything the hotel screen's graph takes from the rest of the app, one accessor per
 * object, ranging from analytics and network access to formatters, repositories and schedulers.
 * Each accessor takes no arguments and returns a ready object. The hotel graph receives this whole
 * set as one argument of HotelComponent.Factory.create.
 */
package com.calbelor.ui.screen.hotel.di

import android.app.Application
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.api.CalbelorApi
import com.calbelor.api.di.NetworkKeysModule
import com.calbelor.app.di.AppModule
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.abtests.AbTestRepository
import javax.inject.Named

/**
 * What the hotel screen's graph (DaggerHotelComponent) reads from the rest of the app.
 */
interface HotelFeatureDependencies {

    /**
     * AppAnalytics and AppAnalyticsData are also constructor arguments of HotelScreenPresenter, as
     * are several other types listed here.
     */
    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun application(): Application

    fun appRouter(): AppRouter

    fun authProcessor(): AuthProcessor

    fun buildInfo(): BuildInfo

    fun calbelorApi(): CalbelorApi

    fun colorProvider(): ColorProvider

    fun currencySignFormatter(): CurrencySignFormatter

    fun deviceInfo(): DeviceInfo

    fun distanceFormatter(): DistanceFormatter

    /**
     * The type of this navigator declares two operations: opening the login screen with an
     * AuthProcessor, and opening the search form with optional SearchParams.
     */
    fun externalNavigator(): HotelFeatureExternalNavigator

    fun favoritesRepository(): FavoritesRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun filtersRepository(): FiltersRepository

    /**
     * Returns an AbTestRepository under the name flagrAbTestRepository, the same name the
     * presenter factory uses for its AbTestRepository argument.
     */
    fun flagrAbTestRepository(): AbTestRepository

    fun locationProvider(): LocationProvider

    fun mrButler(): MrButler

    fun priceFormatter(): PriceFormatter

    fun profilePreferences(): ProfilePreferences

    /**
     * The Named qualifier selects the HlRemoteConfigRepository binding registered under
     * AppModule.FIREBASE. Whatever satisfies this accessor must be bound with the same qualifier,
     * or the graph cannot be built.
     */
    @Named(AppModule.FIREBASE)
    fun remoteConfigRepository(): HlRemoteConfigRepository

    fun rxSchedulers(): RxSchedulers

    fun searchAnalytics(): SearchAnalytics

    fun searchAnalyticsData(): SearchAnalyticsData

    fun searchRepository(): SearchRepository

    fun statisticsTracker(): StatisticsTracker

    fun stringProvider(): StringProvider

    /** The account's token, used to sign shared hotel links. */
    @Named(NetworkKeysModule.TOKEN)
    fun token(): String

    fun urlShortener(): UrlShortener
}
