/*
 * Wires up the app's dependency graph at startup by initializing one component holder after
 * another. Each holder is built from a generated Dagger component that receives the APIs of
 * holders already set. Control runs straight through a single init call: application first, then
 * core utilities and profile, network keys, analytics, the network stack and the SDK. After those
 * come the storage-backed features, the remaining analytics, deeplink resolution and finally
 * navigation. The holders are shared global state, and every get() here reads a holder initialized
 * earlier in the same method, so the order of calls is the rule a change must keep.
 */
package com.calbelor.dependencies

import android.app.Application

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.stub.StubRemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer

import com.calbelor.CalbelorActivityDelegateComponent
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.di.NetworkKeysComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.auth.di.CoreAuthComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.dependencies.impl.DaggerAppAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerBaseAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreDeveloperDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFavoritesDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFeedbackEmailDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFiltersDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreLocationDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreProfileDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreRateUsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreSearchDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreUtilsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerDeeplinkResolverDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFavoritesAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFiltersAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCalbelorSdkDependenciesComponent
import com.calbelor.dependencies.impl.DaggerNetworkDependenciesComponent
import com.calbelor.dependencies.impl.DaggerNetworkKeysDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchAnalyticsDependenciesComponent
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.feature.auth.di.AuthFeatureAvailability
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo

/**
 * Holds no state of its own; everything it sets up lives in the component holders it calls.
 */
object CalbelorDependencies {

    /**
     * The functions in WorldwideFeatureDependencies.kt read the holders set here, so this must run
     * before them. Only the first six parameters are required. A null commonDependencies makes
     * every value drawn from it null, and omitting flagrRemoteConfig passes StubRemoteConfig. The
     * same remoteConfig goes both to ApplicationComponent and, as firebaseRemoteConfig, into the
     * base analytics module.
     */
    @Suppress("LongMethod")
    fun init(
        app: Application,
        appsFlyer: AppsFlyer,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
        dynamicLinks: DynamicLinks,
        buildInfo: BuildInfo,
        moduleFactory: CalbelorModuleFactory = DefaultCalbelorModuleFactory(),
        flagrRemoteConfig: RemoteConfig = StubRemoteConfig,
        commonDependencies: CommonDependencies? = null,
    ) {
        // Goes first because nearly every later factory takes ApplicationComponent.get(). The
        // optional collaborators from commonDependencies are forwarded as they are, null included.
        ApplicationComponent.init(
            app = app,
            buildInfo = buildInfo,
            remoteConfig = remoteConfig,
            dynamicLinks = dynamicLinks,
            flagrRemoteConfig = flagrRemoteConfig,
            appRouter = commonDependencies?.appRouter,
            permissionsDelegate = commonDependencies?.permissionsDelegate,
            mrButler = commonDependencies?.mrButler,
            performanceTracker = commonDependencies?.performanceTracker,
            featureFlagsRepository = commonDependencies?.featureFlagsRepository,
        )
        // Takes only a fresh AuthFeatureAvailability and reads no other holder, so its place in
        // the sequence is not tied to the others here.
        CoreAuthComponent.init(
            AuthFeatureAvailability(),
        )
        // Needs only the application API, but NetworkKeys, Network and most feature graphs read
        // this holder, so it has to stay near the top.
        CoreUtilsComponent.init(
            DaggerCoreUtilsDependenciesComponent.factory().create(ApplicationComponent.get())
        )
        // AppAnalytics and Network read this holder later, so it must precede both.
        CoreProfileComponent.init(
            DaggerCoreProfileDependenciesComponent.factory().create(ApplicationComponent.get())
        )
        // Network reads this holder, so it must come before the network graph; its feature
        // availability comes from DeveloperFeatureAvailabilityFactory rather than from a
        // parameter.
        CoreDeveloperComponent.init(
            dependencies = DaggerCoreDeveloperDependenciesComponent.factory()
                .create(ApplicationComponent.get()),
            featureAvailability = DeveloperFeatureAvailabilityFactory.create(),
        )
        // Nothing later in this method reads this holder; rateUsFeatureDependencies does.
        CoreRateUsComponent.init(
            DaggerCoreRateUsDependenciesComponent.factory().create(ApplicationComponent.get())
        )
        // Reads CoreUtils, so it must follow that holder. The token and hostPostfix come from
        // commonDependencies and are null when it is null. Feedback email, both analytics graphs
        // and the network graph read this holder.
        NetworkKeysComponent.init(
            token = commonDependencies?.token,
            hostPostfix = commonDependencies?.hostPostfix,
            component = DaggerNetworkKeysDependenciesComponent.factory()
                .create(
                    ApplicationComponent.get(),
                    CoreUtilsComponent.get()
                )
        )
        // Reads NetworkKeys, so it must follow it; the email composer is taken from
        // commonDependencies.
        CoreFeedbackEmailComponent.init(
            emailComposer = commonDependencies?.emailComposer,
            dependencies = DaggerCoreFeedbackEmailDependenciesComponent.factory()
                .create(
                    ApplicationComponent.get(),
                    NetworkKeysComponent.get()
                )
        )
        // Combines three inputs: a graph built from the application and network-key APIs, a module
        // from moduleFactory, and appsFlyer passed straight to init. The module receives the
        // optional trackers and repositories alongside the required statistics tracker and remote
        // config.
        BaseAnalyticsComponent.init(
            component = DaggerBaseAnalyticsDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    networkKeysApi = NetworkKeysComponent.get()
                ),
            module = moduleFactory.baseAnalyticsModule(
                firebaseAnalytics = commonDependencies?.firebaseAnalytics,
                abTestRepository = commonDependencies?.abTestRepository,
                firebaseAbTestRepository = commonDependencies?.firebaseAbTestRepository,
                propertyTracker = commonDependencies?.propertyTracker,
                statisticsTracker = statisticsTracker,
                firebaseRemoteConfig = remoteConfig
            ),
            appsFlyer = appsFlyer
        )
        // Needs BaseAnalytics, CoreProfile and NetworkKeys, all set above. The network graph then
        // reads this holder, so these two steps cannot swap.
        AppAnalyticsComponent.init(
            DaggerAppAnalyticsDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    networkKeysApi = NetworkKeysComponent.get()
                )
        )
        // Uses the builder instead of a factory and takes seven APIs. It is the first step that
        // needs both CoreDeveloper and AppAnalytics. The urlShortener may be null and goes into
        // the module from moduleFactory.
        NetworkComponent.init(
            dependencies = DaggerNetworkDependenciesComponent.builder()
                .appAnalyticsApi(AppAnalyticsComponent.get())
                .applicationApi(ApplicationComponent.get())
                .baseAnalyticsApi(BaseAnalyticsComponent.get())
                .coreDeveloperApi(CoreDeveloperComponent.get())
                .coreProfileApi(CoreProfileComponent.get())
                .coreUtilsApi(CoreUtilsComponent.get())
                .networkKeysApi(NetworkKeysComponent.get())
                .build(),
            module = moduleFactory.networkModule(commonDependencies?.urlShortener)
        )
        // Sits on top of the network API. Every later graph that takes calbelorSdkApi relies on
        // this step coming after NetworkComponent.
        CalbelorSdkComponent.init(
            DaggerCalbelorSdkDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    networkApi = NetworkComponent.get()
                ),
            moduleFactory.calbelorSdkModule()
        )
        // CoreFavorites below reads CoreDatabaseComponent and CoreAccountDataSyncComponent, which
        // no other line of this method initializes, so these two calls stay ahead of it.
        CoreDatabaseInitializer.init()
        CoreAccountDataSyncInitializer.init()
        // Needs the account sync, database, utils and SDK holders. CoreFilters reads this holder,
        // so favorites must precede filters.
        CoreFavoritesComponent.init(
            featureAvailability = FavoritesFeatureAvailabilityFactory.create(),
            dependencies = DaggerCoreFavoritesDependenciesComponent.factory()
                .create(
                    coreAccountApi = CoreAccountDataSyncComponent.get(),
                    coreDatabaseApi = CoreDatabaseComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get()
                )
        )
        // Search and the location step after it read only holders set above, and no later step
        // here reads either. Search is tied only to following CalbelorSdk, and location to
        // following Network.
        CoreSearchComponent.init(
            dependencies = DaggerCoreSearchDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                )
        )
        CoreLocationComponent.init(
            dependencies = DaggerCoreLocationDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    networkApi = NetworkComponent.get(),
                )
        )
        // The widest core graph, with six holders. Because it includes CoreFavorites, it has to
        // come after the favorites step.
        CoreFiltersComponent.init(
            dependencies = DaggerCoreFiltersDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreDeveloperApi = CoreDeveloperComponent.get(),
                    coreFavoritesApi = CoreFavoritesComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                )
        )
        // FiltersAnalytics reads this holder, so search analytics must precede it.
        SearchAnalyticsComponent.init(
            DaggerSearchAnalyticsDependenciesComponent.factory()
                .create(
                    appAnalyticsApi = AppAnalyticsComponent.get(),
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get()
                )
        )
        // Needs only the application and the two analytics holders. Its reader is
        // favoritesFeatureDependencies in WorldwideFeatureDependencies.kt, not a step in this
        // method.
        FavoritesAnalyticsComponent.init(
            DaggerFavoritesAnalyticsDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    appAnalyticsApi = AppAnalyticsComponent.get()
                )
        )
        // Depends on both CoreFilters and SearchAnalytics, which makes it the deepest analytics
        // step; it must follow both.
        FiltersAnalyticsComponent.init(
            DaggerFiltersAnalyticsDependenciesComponent.factory()
                .create(
                    appAnalyticsApi = AppAnalyticsComponent.get(),
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                    coreFiltersApi = CoreFiltersComponent.get(),
                    searchAnalyticsApi = SearchAnalyticsComponent.get()
                )
        )
        // Reads the database, network and SDK holders, so it must come after
        // CoreDatabaseInitializer and CalbelorSdk.
        DeeplinkResolverComponent.init(
            DaggerDeeplinkResolverDependenciesComponent.factory()
                .create(
                    coreProfileApi = CoreProfileComponent.get(),
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    coreDatabaseApi = CoreDatabaseComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                    networkApi = NetworkComponent.get()
                )
        )
        // The last three init calls take no arguments. favoritesFeatureDependencies reads
        // ScreenNavigatorComponent.get(), so it needs this method to have reached
        // ScreenNavigatorComponent.init.
        CalbelorActivityDelegateComponent.init()
        ScreenNavigatorComponent.init()
        FeatureNavigatorComponent.init()
    }
}
