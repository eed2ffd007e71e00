/*
 * Builds and holds the app's Dagger dependency graph. The @Component annotation names the modules
 * and external dependency objects the graph draws bindings from. The inject methods fill @Inject
 * members of objects constructed outside the graph, and the provision methods hand single graph
 * objects to code that cannot receive them through a constructor. The nested Factory turns runtime
 * values such as the Application, trackers and an optional host into bindings. Companion init
 * builds the graph once, stores it in a static property, then passes it to
 * CyvatixDependencies.init and PriceUtil.init, so get() is only usable after init has run.
 */
package ru.cyvatix.di

import android.app.Application

import androidx.work.WorkManager

import cyvatix.common.ads.api.AdvertisementProvider
import cyvatix.common.android.clipboard.domain.ClipboardRepository
import cyvatix.common.badge.domain.repository.CounterRepository
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.explore.statistics.ExploreStatistics
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.flights.search.bannerconfiguration.impl.di.BannerConfigurationFeatureModule
import cyvatix.flights.search.engine.SearchExternalFeatureDependencies
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository
import cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository as GatesDowngradeRepositoryV2
import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
import cyvatix.profile.auth.api.AuthExternalFeatureDependencies
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.ExternalSocialNetworkDependencies
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository

import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.squareup.moshi.Moshi

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import okhttp3.Dns

import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository
import ru.cyvatix.repositories.bookings.BookingsRepository
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState
import ru.cyvatix.screen.contacts.ContactsFragment
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.screen.documents.SynchronizeDocumentWorker
import ru.cyvatix.screen.faq.view.FaqCategoryFragment
import ru.cyvatix.screen.filters.ExternalTicketFiltersDependencies
import ru.cyvatix.screen.onboarding.OnboardingActivity
import ru.cyvatix.screen.profile.ProfileDataUpdater
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.region.ui.RegionRouter
import ru.cyvatix.screen.results.domain.GetTicketInteractor
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider
import ru.cyvatix.screen.searching.SearchProgressUpdater
import ru.cyvatix.screen.searchroot.SearchRootFragment
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.ui.AutofillGatesFragment
import ru.cyvatix.ui.LaunchTypeHandlerDelegate
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.launch.RouterRegistry
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.PriceUtil

/**
 * Dagger merges the bindings of every listed module into one graph, so the same key bound in two
 * of them fails at compile time. Each type under dependencies adds its provision methods as
 * bindings, and an instance of each must reach the factory.
 */
@Component(
    modules = [
        AppModule::class,
        CyvatixSdkModule::class,
        DatabaseModule::class,
        HostConfigModule::class,
        NetworkModule::class,
        PlacesQueryModule::class,
        StatisticsModule::class,
        BannerConfigurationFeatureModule::class,
        SubscriptionsDatabaseModule::class,
        SubscriptionsModule::class,
        MockModule::class],
    dependencies = [
        AuthExternalFeatureDependencies::class,
        ExternalSocialNetworkDependencies::class,
        SearchExternalFeatureDependencies::class,
        ExternalTicketFiltersDependencies::class
    ]
)
@Singleton
interface AppComponent : CyvatixDependencies {

    fun inject(onBoardingActivity: OnboardingActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(synchronizeDocumentWorker: SynchronizeDocumentWorker)

    fun inject(searchRootFragment: SearchRootFragment)

    fun inject(contactsFragment: ContactsFragment)

    fun inject(activity: BrowserActivity)

    fun inject(faqCategoryFragment: FaqCategoryFragment)

    fun inject(activity: DocumentCreationActivity)

    fun inject(autofillGatesFragment: AutofillGatesFragment)

    fun inject(launchTypeHandlerDelegate: LaunchTypeHandlerDelegate)

    /**
     * Provision methods from here down expose existing bindings to code holding the component;
     * Dagger resolves each by its return type and qualifier, never by the method name.
     */
    fun moshi(): Moshi

    fun colorProvider(): ColorProvider

    fun searchDashboard(): SearchDashboard

    fun searchInfo(): SearchInfo

    fun searchResultsRepository(): SearchResultsRepository

    /**
     * The V1 and V2 repositories are distinct types from different packages, so both can be
     * provided side by side; the alias only avoids a name clash in this file.
     */
    fun gatesDowngradeRepository(): GatesDowngradeRepository

    fun gatesDowngradeRepositoryv2(): GatesDowngradeRepositoryV2

    fun mediaBannerRepository(): MediaBannerRepository

    fun mediaBannerWebPageLoader(): MediaBannerWebPageLoader

    fun brandTicketRepository(): BrandTicketRepository

    fun brandTicketBuyInfoFactory(): BrandTicketBuyInfoFactory

    /**
     * Despite the name, this returns whatever CounterRepository the graph binds, so every caller
     * asking for that type gets the same binding.
     */
    fun tripsCounterRepository(): CounterRepository

    fun priceChartRepository(): PriceChartRepository

    fun searchHistoryRepository(): HistoryRepository

    fun getTicketInteractor(): GetTicketInteractor

    fun directTicketsViewModelProvider(): DirectTicketsViewModelProvider

    fun directTicketsStatistics(): ResultsDirectTicketsStatistics

    fun searchProgressUpdater(): SearchProgressUpdater

    fun stringProvider(): StringProvider

    fun alternativeFlightsRepository(): AlternativeFlightRepository

    fun alternativeDirectFlightsRepository(): AlternativeDirectFlightsRepository

    fun getUnitSystemFormatter(): UnitSystemFormatter

    fun searchFormValidatorState(): SearchFormValidatorState

    fun documentsRepository(): DocumentsRepository

    fun getSupportRepository(): SupportSocialNetworksRepository

    fun gateScriptsRepository(): GateScriptsRepository

    fun loginInteractor(): LoginInteractor

    fun presentationSupportContactsProvider(): PresentationSupportContactsProvider

    fun checkNewPaymentSuccessEnabledUseCase(): CheckNewPaymentSuccessEnabledUseCase

    fun profileRepository(): ProfileRepository

    fun exploreStatistics(): ExploreStatistics

    fun socialNetworksLocator(): SocialNetworksLocator

    fun loginStatsInteractor(): LoginStatsInteractor

    fun profileInteractor(): ProfileInteractor

    fun clipboardRepository(): ClipboardRepository

    fun licenseUrlProvider(): LicenseUrlProvider

    fun authRouter(): AuthRouter

    fun commonSubscriptionsInteractor(): CommonSubscriptionsInteractor

    fun directionSubscriptionsRepository(): DirectionSubscriptionsRepository

    fun ticketSubscriptionsRepository(): TicketSubscriptionsRepository

    fun commonDocumentsInteractor(): CommonDocumentsInteractor

    /**
     * Exposes the okhttp3.Dns resolver bound in the graph so code outside it can build clients
     * that resolve hosts the same way.
     */
    fun dns(): Dns

    fun bookingsRepository(): BookingsRepository

    fun getAllSubscriptionsInteractor(): AllSubscriptionsInteractor

    fun routerRegistry(): RouterRegistry

    fun flightsBookingInfoRepository(): FlightsBookingInfoRepository

    fun localDateRepository(): LocalDateRepository

    /**
     * Lets callers outside the graph schedule work on the WorkManager instance the graph binds.
     */
    fun workManager(): WorkManager

    fun regionRouter(): RegionRouter

    fun abTestLocalConfig(): AbTestLocalConfig

    fun profileDataUpdater(): ProfileDataUpdater

    fun statisticsMapper(): StatisticsMapper

    fun searchStatistics(): SearchStatistics

    fun selectedPassengersRepository(): SelectedPassengersRepository

    fun buyRepository(): BuyRepository

    fun emergencyInformerRepository(): EmergencyInformerRepository

    /**
     * Dagger generates the implementation returned by DaggerAppComponent.factory(); the only way
     * to obtain an AppComponent is through create.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance advertisementProvider: AdvertisementProvider,
            @BindsInstance application: Application,
            @BindsInstance appsFlyer: AppsFlyer,
            @BindsInstance statisticsTracker: StatisticsTracker,
            @BindsInstance buildInfo: AppBuildInfo,
            @BindsInstance performanceTracker: PerformanceTracker,
            @BindsInstance tabsProvider: MainTabsProvider,
            @BindsInstance flightEngineHost: String?,
            appModule: AppModule = AppModule(),
            cyvatixSdkModule: CyvatixSdkModule = CyvatixSdkModule(),
            databaseModule: DatabaseModule = DatabaseModule(),
            hostConfigModule: HostConfigModule = HostConfigModule(),
            networkModule: NetworkModule = NetworkModule(),
            placesQueryModule: PlacesQueryModule = PlacesQueryModule(),
            statisticsModule: StatisticsModule = StatisticsModule(),
            bannerConfigurationFeatureModule: BannerConfigurationFeatureModule =BannerConfigurationFeatureModule(),
            subscriptionsDatabaseModule: SubscriptionsDatabaseModule = SubscriptionsDatabaseModule(),
            subscriptionsModule: SubscriptionsModule = SubscriptionsModule(),
            mockModule: MockModule = MockModule(),
            authExternalFeatureDependencies: AuthExternalFeatureDependencies = AuthExternalFeatureDependencies(),
            externalSocialNetworkDependencies: ExternalSocialNetworkDependencies = ExternalSocialNetworkDependencies(),
            searchExternalFeatureDependencies: SearchExternalFeatureDependencies = SearchExternalFeatureDependencies(),
            externalTicketFiltersDependencies: ExternalTicketFiltersDependencies = ExternalTicketFiltersDependencies(),
        ): AppComponent
    }

    /**
     * Holds the process-wide component so classes that cannot take constructor parameters can
     * still reach the graph.
     */
    companion object {
        /**
         * Reading this before init runs throws UninitializedPropertyAccessException. A second init
         * replaces it with a new graph with new singleton instances, while objects already handed
         * out keep referring to the old one.
         */
        lateinit var appComponent: AppComponent

        /**
         * Takes parameters in a different order from the factory and renames app and forceHost.
         * Named arguments map them onto create, so reordering either parameter list cannot
         * silently swap two values of the same type.
         */
        fun init(
            advertisementProvider: AdvertisementProvider,
            app: Application,
            appsFlyer: AppsFlyer,
            buildInfo: AppBuildInfo,
            forceHost: String?,
            performanceTracker: PerformanceTracker,
            statisticsTracker: StatisticsTracker,
            tabsProvider: MainTabsProvider,
            networkModule: NetworkModule = NetworkModule(),
        ) {
            // Only the eight @BindsInstance values and the network module are passed here, so every
            // other module and external-dependency argument falls back to its no-arg default; tests
            // or variants that need different modules must call the factory directly instead of
            // this method. A launcher sends the app's clients to a local server through networkModule.
            appComponent = DaggerAppComponent.factory().create(
                advertisementProvider = advertisementProvider,
                application = app,
                appsFlyer = appsFlyer,
                buildInfo = buildInfo,
                flightEngineHost = forceHost,
                performanceTracker = performanceTracker,
                statisticsTracker = statisticsTracker,
                tabsProvider = tabsProvider,
                networkModule = networkModule,
            )
            // Runs after appComponent is assigned so that CyvatixDependencies receives the fully
            // built graph; swapping these two lines would not compile the component any
            // differently, but anything reading appComponent during that init call would then hit
            // an uninitialized lateinit.
            CyvatixDependencies.init(appComponent)
            // The static price formatting used by views and Java code reads the app-wide currency
            // repositories, so it is set up as soon as the graph exists.
            PriceUtil.init(
                appComponent.currenciesRepository(),
                appComponent.currencyRatesRepository(),
                appComponent.appPreferences()
            )
        }

        /**
         * Only returns the stored component, so it throws like a direct read of appComponent when
         * init has not yet been called.
         */
        fun get() = appComponent
    }
}
