/*
 * Hands feature modules their profile, search, auth, login, region, ticket-filter,
 * legacy-migration and searching dependencies from one Kotlin object that holds no state. Most
 * methods forward straight to the AppComponent, which is looked up again on each access. A few
 * differ: hlSearchRepository comes from CalbelorSdkComponent, the two rate-app members come from
 * ProfileFeatureComponent, and socialNetworkInteractor calls a newly constructed
 * AuthSocialNetworkFeatureModule. Because of this, a caller needs each of those components to be
 * obtainable at the moment it calls a method. Being obtainable when the object is first referenced
 * is not enough.
 */
package com.quaberen.travel.sdk

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources

import cyvatix.common.android.clipboard.domain.ClipboardRepository
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.engine.configuration.SearchApiDependencies
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.di.external.TicketFiltersExternalComponent
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
import cyvatix.flights.search.legacymigrationutils.di.LegacyMigrationComponent
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import cyvatix.profile.ProfileFeatureComponent
import cyvatix.profile.ProfileFeatureDependencies
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworkInteractor
import cyvatix.profile.auth.impl.di.AuthFeatureDependencies
import cyvatix.profile.auth.impl.di.AuthSocialNetworkFeatureModule
import cyvatix.profile.auth.impl.di.LoginFeatureDependencies

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.resources.StringProvider

import okhttp3.Dns

import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.di.AppComponent
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.profile.RateAppStatistics
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.region.di.RegionDependencies
import ru.cyvatix.screen.region.ui.RegionRouter
import ru.cyvatix.screen.searching.SearchingDependencies
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

/**
 * Single object that satisfies eight feature dependency interfaces at once by forwarding each
 * requirement to AppComponent, so every feature graph built from it shares the app-wide instances
 * rather than creating its own.
 */
object TravelFeatureDependenciesProvider :
    ProfileFeatureDependencies,
    SearchApiDependencies,
    AuthFeatureDependencies,
    RegionDependencies,
    TicketFiltersExternalComponent.Dependencies,
    LegacyMigrationComponent.Dependencies,
    LoginFeatureDependencies,
    SearchingDependencies {
    /**
     * This is a getter with no backing field, so every read calls AppComponent.Companion.get()
     * again and the object never caches a component reference. Each forwarded method therefore
     * resolves against whatever component get() returns at call time. Adding a stored field here
     * would pin the first component seen.
     */
    val appComponent: AppComponent
        get() = AppComponent.Companion.get()

    /**
     * This is the pattern for nearly every method below. The override does no work of its own, so
     * the instance's identity and lifetime, whether shared or new per call, are decided by
     * AppComponent's binding for it and not here.
     */
    override fun apiPathProvider(): ApiPathProvider = appComponent.apiPathProvider()

    /**
     * appName and socialNetworkInteractor also read build info through this component. Changing
     * what AppComponent binds for AppBuildInfo changes all three results together.
     */
    override fun appBuildInfo(): AppBuildInfo = appComponent.appBuildInfo()

    /**
     * The Application comes from the component, not from a static context. Dependents receive the
     * same object the component was built with.
     */
    override fun application(): Application = appComponent.application()

    override fun appPreferences(): AppPreferences = appComponent.appPreferences()

    override fun appRouter(): AppRouter = appComponent.appRouter()

    override fun asAppStatistics(): AsAppStatistics = appComponent.asAppStatistics()

    override fun authRepository(): AuthRepository = appComponent.authRepository()

    override fun authRouter(): AuthRouter = appComponent.authRouter()

    override fun cyvatixDbManager(): CyvatixDbManager = appComponent.cyvatixDbManager()

    /**
     * This forwards the component's builder for device-info request headers. Any network stack a
     * feature builds from it adds the same headers as the app's own clients.
     */
    override fun clientDeviceInfoHeaderBuilder(): ClientDeviceInfoHeaderBuilder = appComponent.clientDeviceInfoHeaderBuilder()

    override fun clipboardRepository(): ClipboardRepository = appComponent.clipboardRepository()

    override fun commonDocumentsInteractor(): CommonDocumentsInteractor = appComponent.commonDocumentsInteractor()

    override fun commonSubscriptionsInteractor(): CommonSubscriptionsInteractor =
        appComponent.commonSubscriptionsInteractor()

    override fun commonSubscriptionsRepository(): CommonSubscriptionsRepository =
        appComponent.commonSubscriptionsRepository()

    override fun copySearchResultUseCase(): CopySearchResultUseCase = appComponent.copySearchResultUseCase()

    override fun copyTicketUseCase(): CopyTicketUseCase = appComponent.copyTicketUseCase()

    override fun countryRepository(): CountryRepository = appComponent.countryRepository()

    override fun createAndSaveFiltersUseCase(): CreateAndSaveFiltersUseCase =
        appComponent.createAndSaveFiltersUseCase()

    override fun deviceDataProvider(): DeviceDataProvider = appComponent.deviceDataProvider()

    override fun devSettings(): DevSettings = appComponent.devSettings()

    /**
     * This hands out the component's okhttp3.Dns. HTTP clients built by dependents resolve hosts
     * the way the app-wide binding does, not with a default resolver.
     */
    override fun dns(): Dns = appComponent.dns()

    override fun documentsRepository(): DocumentsRepository = appComponent.documentsRepository()

    override fun emailComposer(): FeedbackEmailComposer = appComponent.emailComposer()

    override fun featureFlagsRepository(): FeatureFlagsRepository = appComponent.featureFlagsRepository()

    override fun filtersHistoryRepository(): FiltersHistoryRepository =
        appComponent.filtersHistoryRepository()

    override fun filtersRepository(): FiltersRepository = appComponent.filtersRepository()

    override fun findTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao =
        appComponent.findTicketContactSupportHistoryDao()

    /**
     * Both this method and remoteConfigRepository return AsRemoteConfigRepository, but they call
     * two different component methods. Whether the two calls yield the same instance depends
     * entirely on AppComponent's bindings. Keep each override mapped to its own component method.
     */
    override fun firebaseRemoteConfigRepository(): AsRemoteConfigRepository =
        appComponent.firebaseRemoteConfigRepository()

    override fun firebaseRepository(): FirebaseRepository = appComponent.firebaseRepository()

    /**
     * The override name and the component method differ here. The HistoryRepository handed out is
     * the component's searchHistoryRepository(), and there is no component method named
     * historyRepository() being called.
     */
    override fun historyRepository(): HistoryRepository = appComponent.searchHistoryRepository()

    override fun hotelsSearchInteractor(): HotelsSearchInteractor = appComponent.hotelsSearchInteractor()

    override fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository =
        appComponent.lastStartedSearchSignRepository()

    override fun licenseUrlProvider(): LicenseUrlProvider = appComponent.licenseUrlProvider()

    override fun localeRepository(): LocaleRepository = appComponent.localeRepository()

    override fun loginInteractor(): LoginInteractor = appComponent.loginInteractor()

    override fun loginStatsInteractor(): LoginStatsInteractor = appComponent.loginStatsInteractor()

    /** The login screen's networks, chosen as the auth feature's module chooses them. */
    override fun socialNetworkInteractor(): SocialNetworkInteractor =
        AuthSocialNetworkFeatureModule().bindSocialNetworkInteractor(appBuildInfo(), deviceDataProvider(), localeRepository())

    override fun mobileInfoService(): MobileInfoApi.Service = appComponent.mobileInfoService()

    override fun mobileIntelligenceRepository(): MobileIntelligenceRepository =
        appComponent.mobileIntelligenceRepository()

    override fun mobileTrackingService(): MobileTrackingService = appComponent.mobileTrackingService()

    /**
     * Exposed as the general OrmLiteSqliteOpenHelper type while the component method is
     * cyvatixDatabaseHelper(), so dependents see only the OrmLite API of the shared helper.
     */
    override fun ormLiteSqliteOpenHelper(): OrmLiteSqliteOpenHelper = appComponent.cyvatixDatabaseHelper()

    /**
     * This forwards the shared invalidator. Cache clears a dependent triggers through it act on
     * the same persistent cache the rest of the app uses.
     */
    override fun persistentCacheInvalidator(): PersistentCacheInvalidator =
        appComponent.persistentCacheInvalidator()

    override fun placesRepository(): PlacesRepository = appComponent.placesRepository()

    override fun planesRepository(): PlanesRepository = appComponent.planesRepository()

    override fun presentationSupportContactsProvider(): PresentationSupportContactsProvider =
        appComponent.presentationSupportContactsProvider()

    override fun profileInteractor(): ProfileInteractor = appComponent.profileInteractor()

    override fun profileRepository(): ProfileRepository = appComponent.profileRepository()

    override fun profileStorage(): ProfileStorage = appComponent.profileStorage()

    override fun regionRouter(): RegionRouter = appComponent.regionRouter()

    /**
     * This is the second source of AsRemoteConfigRepository, read from remoteConfigRepository() on
     * the component. It is the counterpart to firebaseRemoteConfigRepository above.
     */
    override fun remoteConfigRepository(): AsRemoteConfigRepository = appComponent.remoteConfigRepository()

    override fun resources(): Resources = appComponent.resources()

    override fun searchDashboard(): SearchDashboard = appComponent.searchDashboard()

    override fun searchDataRepository(): SearchDataRepository = appComponent.searchDataRepository()

    override fun searchInfo(): SearchInfo = appComponent.searchInfo()

    override fun searchParamsRepository(): SearchParamsRepository = appComponent.searchParamsRepository()

    override fun searchRepository(): SearchRepository = appComponent.searchRepository()

    override fun searchResultRepository(): SearchResultRepository = appComponent.searchResultRepository()

    override fun sharedPreferences(): SharedPreferences = appComponent.sharedPreferences()

    /**
     * The interface asks for sortingTypeRepository, but the component method is
     * sortTypeRepository(). The mismatch exists only in naming, and the returned type is
     * SortingTypeRepository.
     */
    override fun sortingTypeRepository(): SortingTypeRepository = appComponent.sortTypeRepository()

    override fun statisticsTracker(): StatisticsTracker = appComponent.statisticsTracker()

    override fun statsPrefsRepository(): StatsPrefsRepository = appComponent.statsPrefsRepository()

    override fun stringProvider(): StringProvider = appComponent.stringProvider()

    /**
     * The component exposes this through a get-prefixed method, getSupportRepository(). The
     * override is named supportRepository and returns SupportSocialNetworksRepository.
     */
    override fun supportRepository(): SupportSocialNetworksRepository = appComponent.getSupportRepository()

    /**
     * The formatter is also read through a get-prefixed component method. Dependents formatting
     * distances use the component's unit system formatter.
     */
    override fun unitSystemFormatter(): UnitSystemFormatter = appComponent.getUnitSystemFormatter()

    override fun userIdentificationPrefs(): UserIdentificationPrefs = appComponent.userIdentificationPrefs()

    /**
     * The return type is fully qualified because the imported SearchRepository on the
     * searchRepository override names a different type. This one comes from
     * CalbelorSdkComponent.get(), not AppComponent, so it works only while that SDK component is
     * obtainable.
     */
    override fun hlSearchRepository(): com.calbelor.sdk.SearchRepository = CalbelorSdkComponent.get().searchRepository()

    /**
     * This and rateAppRouter resolve through ProfileFeatureComponent.get() on every call, not
     * through AppComponent. Their instances are whatever that feature component holds when asked.
     */
    override fun rateAppStatistics(): RateAppStatistics = ProfileFeatureComponent.get().rateAppStatistics()

    /**
     * The router is looked up in the same profile feature component as rateAppStatistics. The two
     * are fetched by separate get() calls.
     */
    override fun rateAppRouter(): RateAppRouter = ProfileFeatureComponent.get().rateAppRouter()

    /**
     * The name is read from the appName property of the component's build info on every call, with
     * nothing cached. If the AppBuildInfo binding changes, this string follows it.
     */
    override fun appName(): String = appComponent.appBuildInfo().appName
}
