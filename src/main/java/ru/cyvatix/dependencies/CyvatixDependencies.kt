/*
 * Declares one access point through which app code obtains shared services: a long list of
 * parameterless accessor functions, plus a companion object that holds one process-wide
 * implementation. Startup code must pass an implementation to init before anything calls get() or
 * reads dependencies. The companion keeps that object in a lateinit field, and get() returns it
 * unchanged. Callers then invoke the accessor they need on the returned object. The interface
 * builds nothing itself, so construction, caching and lifetimes are decided entirely by whichever
 * implementation is registered.
 */
package ru.cyvatix.dependencies

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache
import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.filters.data.FilterPresetsRepository
import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository

import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.rx.RxSchedulers

import okhttp3.OkHttpClient

import ru.cyvatix.BusProvider
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.buyreview.BuyReviewApi
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.api.mobiletracking.AppInstallTracker
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.core.CyvatixSDKInterface
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.hotels.HotelsPreferencesObserver
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.remoteconfig.RemoteConfigInitializer
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.minprices.MinPricesRepository
import ru.cyvatix.repositories.partners.PartnersInfoRepository
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.common.repository.LocationSearchRepository
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.search.searchsource.SearchSourceStore
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.LegacyStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppCrashHandler

/**
 * Every member is abstract with no default body, so an implementing class must supply all of them.
 * The declarations do not say whether repeated calls return one shared instance or a new object
 * each time; callers that need a single instance must rely on the implementation.
 */
interface CyvatixDependencies {
  fun appBuildInfo(): AppBuildInfo
  fun hotelsPreferencesObserver(): HotelsPreferencesObserver
  fun hotelsSearchInteractor(): HotelsSearchInteractor
  fun clientDeviceInfoHeaderBuilder(): ClientDeviceInfoHeaderBuilder
  fun locationSearchRepository(): LocationSearchRepository
  fun blockingPlacesRepository(): BlockingPlacesRepository
  /**
   * These accessors hand out Android framework objects directly (ContentResolver,
   * NotificationManager, Application, Resources, AssetManager), so consumers can reach platform
   * services without holding a Context of their own.
   */
  fun contentResolver(): ContentResolver
  fun eventBus(): BusProvider
  fun notificationManager(): NotificationManager
  fun rxSchedulers(): RxSchedulers
  fun application(): Application
  fun appPreferences(): AppPreferences
  fun countryRepository(): CountryRepository
  fun resources(): Resources
  fun userIdentificationPrefs(): UserIdentificationPrefs
  fun remoteConfigRepository(): AsRemoteConfigRepository
  fun remoteConfig(): RemoteConfig
  fun remoteConfigInitializer(): RemoteConfigInitializer
  fun persistentCacheInvalidator(): PersistentCacheInvalidator
  /**
   * The return type is ORMLite's generic OrmLiteSqliteOpenHelper base class, so callers see only
   * the library API and not any app-specific subclass.
   */
  fun cyvatixDatabaseHelper(): OrmLiteSqliteOpenHelper
  fun settingsRepository(): SettingsRepository
  fun subscriptionsDBHandler(): SubscriptionsDBHandler
  fun currenciesRepository(): CurrenciesRepository
  fun currencyRatesRepository(): CurrencyRatesRepository
  fun cyvatixDbManager(): CyvatixDbManager
  fun urlShortener(): UrlShortener
  fun appCrashHandler(): AppCrashHandler
  fun deviceDataProvider(): DeviceDataProvider
  /**
   * The permissions delegate and MrButler come from the same permissions package and are exposed
   * as two separate accessors.
   */
  fun permissionsDelegate(): PermissionsActivityDelegate
  fun mrButler(): MrButler
  fun assets(): AssetManager
  fun devSettings(): DevSettings
  fun partnersInfoRepository(): PartnersInfoRepository
  fun airlinesInfoRepository(): AirlinesInfoRepository
  /**
   * Formatting and currency conversion of prices are provided as separate objects, alongside the
   * currency and rate repositories above.
   */
  fun priceFormatter(): PriceFormatter
  fun priceCurrencyConverter(): CurrencyPriceConverter
  /**
   * NavigatorHolder and AppRouter are exposed as a pair from the common navigation package.
   */
  fun navigatorHolder(): NavigatorHolder
  fun appRouter(): AppRouter
  fun countDeltaBetweenOneAirportAndMetropolianUseCase(): CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
  /**
   * Each layover checker has its own accessor and its own type, so a consumer can request any
   * single check without depending on the others.
   */
  fun overnightLayoverChecker(): OvernightLayoverChecker
  fun sightseeingLayoverChecker(): SightseeingLayoverChecker
  fun shortLayoverChecker(): ShortLayoverChecker
  fun visaRequiredLayoverChecker(): VisaRequiredLayoverChecker
  fun airportChangeLayoverChecker(): AirportChangeLayoverChecker
  fun subscriptionsUpdateRepository(): SubscriptionsUpdateRepository
  fun commonSubscriptionsRepository(): CommonSubscriptionsRepository
  /**
   * searchParamsRepository returns the SearchParamsRepository type, while
   * oldSearchParamsRepository below returns the concrete SearchParamsRepositoryV1Impl class.
   * Callers of the second accessor are therefore tied to that specific class.
   */
  fun searchParamsRepository(): SearchParamsRepository
  fun searchParamsStorage(): SearchParamsStorage
  fun profileStorage(): ProfileStorage
  fun subscriptionTasksRepository(): SubscriptionTasksRepository
  fun directTicketsRepository(): DirectTicketsRepository
  fun oldSearchParamsRepository(): SearchParamsRepositoryV1Impl
  fun baggageInfoRepository(): BaggageInfoRepository
  fun mobileTrackingService(): MobileTrackingService
  fun appInstallTracker(): AppInstallTracker
  /**
   * The feature-flag repository and its two storages (default values and overridden values) are
   * exposed separately, so code can reach either storage without going through the repository.
   */
  fun featureFlagsRepository(): FeatureFlagsRepository
  fun featureFlagsDefaultValueStorage(): FeatureFlagsDefaultValueStorage
  fun featureFlagsOverriddenValueStorage(): FeatureFlagsOverriddenValueStorage
  fun planesRepository(): PlanesRepository
  fun planeImageCacher(): PlaneImageCacher
  fun planesService(): PlanesService
  fun cyvatixSdk(): CyvatixSDKInterface
  fun minPricesRepository(): MinPricesRepository
  fun minPricesService(): MinPricesService
  /**
   * This returns a raw SharedPreferences, separate from the AppPreferences returned by
   * appPreferences().
   */
  fun sharedPreferences(): SharedPreferences
  fun statsPrefsRepository(): StatsPrefsRepository
  fun searchDataRepository(): SearchDataRepository
  fun searchMetricsRepository(): SearchMetricsRepository
  fun searchSourceStore(): SearchSourceStore
  /**
   * The return type is a plain okhttp3 OkHttpClient, so any consumer can build requests with it
   * directly.
   */
  fun defaultOkHttpClient(): OkHttpClient
  fun placesService(): PlacesService
  fun badgesInteractor(): BadgesInteractor
  fun clientBadgesRepository(): ClientBadgesRepository
  fun authRepository(): AuthRepository
  fun apiPathProvider(): ApiPathProvider
  fun placesRepository(): PlacesRepository
  fun appsFlyer(): AppsFlyer
  fun propertyTracker(): PropertyTracker
  @Firebase
  fun firebaseRemoteConfig(): RemoteConfig
  /**
   * afterBuyService, mobileInfoService and mobileIntelligenceService each return a nested Service
   * type declared inside its API class, not the API class itself.
   */
  fun afterBuyService(): BuyReviewApi.Service
  fun filtersRepository(): FiltersRepository
  fun flagrRepository(): FlagrRepository
  fun mobileInfoService(): MobileInfoApi.Service
  fun legacyStatistics(): LegacyStatistics
  fun firebaseAnalytics(): FirebaseAnalytics
  fun resultsStatsPersistentData(): ResultsStatsPersistentData
  fun filtersHistoryRepository(): FiltersHistoryRepository
  fun createAndSaveFiltersUseCase(): CreateAndSaveFiltersUseCase
  fun copySearchResultUseCase(): CopySearchResultUseCase
  fun copyTicketUseCase(): CopyTicketUseCase
  fun statisticsTracker(): StatisticsTracker
  fun findTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao
  /**
   * The return type is written fully qualified, but it names the same FilterPresetsRepository that
   * is already imported.
   */
  fun getFilterPresetsRepository():
    cyvatix.flights.search.filters.data.FilterPresetsRepository
  fun performanceTracker(): PerformanceTracker
  fun swapMetropolisFiltersUseCase(): SwapMetropolisFiltersUseCase
  fun localeRepository(): LocaleRepository
  fun filtersPreviousStateRepository(): PreviousFiltersStateRepository
  fun assistedBookingApi(): AssistedBookingApi
  fun emailComposer(): FeedbackEmailComposer
  fun regulaService(): RegulaService
  /**
   * The banner configuration cache and the use case on the next accessor are exposed separately,
   * so consumers can reach the cache without going through the use case.
   */
  fun cachedBannerConfigurationDataSource(): BannerConfigurationCache

  fun getBannerConfigurationUseCase(): GetBannerConfigurationUseCase

  fun globalFiltersRouter(): GlobalFiltersRouter

  fun sortTypeRepository(): SortingTypeRepository
  /**
   * This accessor is named PaymentSuccessRouter and returns a PaymentSuccessNavigator. Kotlin
   * allows a function name to start with a capital letter, so callers write PaymentSuccessRouter()
   * exactly as declared.
   */
  fun PaymentSuccessRouter(): PaymentSuccessNavigator
  fun abTestsRepository(): AbTestRepository
  @Firebase
  fun firebaseAbTestsRepository(): AbTestRepository
  @Firebase
  fun firebaseRemoteConfigRepository(): AsRemoteConfigRepository
  fun firebaseInstanceId(): FirebaseInstanceIdInterface
  fun firebaseRepository(): FirebaseRepository
  /**
   * The search engine's repositories for raw results, filtered results, the last started search
   * sign and the search itself each have their own accessor.
   */
  fun searchResultRepository(): SearchResultRepository
  fun filteredSearchResultRepository(): FilteredSearchResultRepository
  fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository
  fun searchRepository(): SearchRepository
  fun asAppStatistics(): AsAppStatistics
  fun browserStatisticsPersistentData(): BuyStatisticsPersistentData
  fun filtersStatsPersistentData(): FiltersStatsPersistentData
  fun mobileIntelligenceService(): MobileIntelligenceApi.Service
  fun mobileIntelligenceRepository(): MobileIntelligenceRepository

  /**
   * The companion object is the static holder: one slot per process, shared by every caller of
   * get().
   */
  companion object {
    /**
     * The property is public and mutable, so code can assign it directly as well as through init.
     * If it is read before any assignment, Kotlin's lateinit throws
     * UninitializedPropertyAccessException. The same happens in get(), which reads this field.
     */
    lateinit var dependencies: CyvatixDependencies

    /**
     * init runs no checks and keeps no history. A second call replaces the earlier implementation,
     * and later get() calls return the new one, while objects already obtained from the old one
     * stay with their holders.
     */
    fun init(dependencies: CyvatixDependencies) {
      // The left side is qualified with the interface name because the parameter shadows the
      // property. An unqualified `dependencies = dependencies` would try to reassign the read-only
      // parameter and fail to compile.
      CyvatixDependencies.dependencies = dependencies
    }

    /**
     * get() performs no lazy creation. It returns exactly what init last stored, or throws if init
     * has never run.
     */
    fun get(): CyvatixDependencies {
      return CyvatixDependencies.dependencies
    }
  }
}
