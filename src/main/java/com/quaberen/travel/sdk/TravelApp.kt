/*
 * Base Application for apps that embed the travel SDK: a subclass supplies the tab Config, and
 * onCreate wires the dependency graph and libraries in a fixed order. Required settings such as
 * the marker, API token, flight engine host and privacy policy are string resources read lazily by
 * requireString, so a missing or blank one throws during startup. AppComponent is built first
 * inside initDependencies. Later steps fetch services from it through the appComponent getter, and
 * the feature components set up there are read back when the global routers are installed.
 */
package com.quaberen.travel.sdk

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import cyvatix.common.ads.stub.StubAdvertisementProvider
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.HasComponentDependencies
import cyvatix.common.performance.PerformanceTrackerStub
import cyvatix.common.statistics.api.CompositeTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.api.TrackerDelegate
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.firebase.FirebaseTracker
import cyvatix.common.statistics.snowplow.SnowplowTracker
import cyvatix.flights.search.engine.configuration.SearchApiImpl
import cyvatix.flights.search.filters.di.external.TicketFiltersExternalComponent
import cyvatix.flights.search.legacymigrationutils.di.LegacyMigrationComponent
import cyvatix.profile.GlobalProfileRouter
import cyvatix.profile.ProfileFeatureComponent
import cyvatix.profile.auth.impl.di.AuthFeatureComponent
import cyvatix.profile.old.screen.appinfo.AppInfoFragment
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.google.android.gms.common.wrappers.InstantApps
import com.google.firebase.FirebaseApp
import com.calbelor.analytics.ApplicationParamsInterceptor
import com.calbelor.common.fresco.BitmapMemoryCacheParamsSupplier
import com.calbelor.dependencies.CommonDependencies
import com.calbelor.dependencies.DefaultCalbelorModuleFactory
import com.calbelor.dependencies.CalbelorDependencies
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ixdelia.core.dynamiclinks.stub.DynamicLinksFactory
import com.ixdelia.maps.JetMapsInitializer
import com.ixdelia.utils.BuildInfo
import io.reactivex.plugins.RxJavaPlugins
import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams
import ru.cyvatix.core.identification.IdentificationData
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.NetworkModule
import ru.cyvatix.navigation.ProfileTabConfig
import ru.cyvatix.repositories.iatasfetcher.IatasFetcherRepository
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppLaunchTracker

abstract class TravelApp : Application(), HasComponentDependencies {
    /**
     * Supplied by the subclass; validateConfig rejects an empty tab set, and the tabs are handed
     * to TravelAppTabsProvider when AppComponent is built.
     */
    abstract val config: Config

    /**
     * Built on first access, so TravelAppDependencies is only created once something asks for the
     * component dependencies.
     */
    override val dependencies: List<ComponentDependencies> by lazy {
        TravelAppDependencies()
    }

    /**
     * Looks up the global component on every access instead of holding it; every onCreate step
     * that uses it runs after initDependencies has called AppComponent.init.
     */
    private val appComponent: AppComponent
        get() = AppComponent.get()

    override fun onCreate() {
        super.onCreate()
        // A ProcessPhoenix restart helper process skips all initialization and returns right after
        // super.onCreate.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        initTimber()
        // Validation runs before the graph is built because initCyvatixDependencies passes
        // config.tabs into TravelAppTabsProvider.
        validateConfig()
        initProfileTab()
        initThreeTen()
        // The remaining steps pull services from AppComponent or the feature components that this
        // call sets up, so it has to stay ahead of them.
        initDependencies()
        initRemoteConfig()
        initCyvatixSdk()
        initRxJava()
        initFirebase()
        initFresco()
        initMaps()
        setUpRegion()
        initDb()
        initStatistics()
        initHotelsPreferencesObserver()
        setupGlobalRouters()
        setUpNightMode()

        // The flag is cleared before the one-off work, so profile setup, the launch event and the
        // IATA fetch run only on the launch that still finds it true.
        if (appComponent.appPreferences().firstLaunch.get()) {
            appComponent.appPreferences().firstLaunch.set(false)
            appComponent.profileStorage().onFirstLaunch()
            AppLaunchTracker.onAppLaunched(true)
            loadIatas()
        }

        // Runs on every launch, whether or not it is the first.
        appComponent.appInstallTracker().trackLaunch()
    }

    override fun onTrimMemory(level: Int) {
        // Every trim level, whatever its severity, drops Fresco's in-memory image caches; disk
        // caches are kept.
        Fresco.getImagePipeline().clearMemoryCaches()

        super.onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A configuration change can bring a new locale, so the region is detected and applied
        // again before the framework handles the change.
        setUpRegion()

        super.onConfigurationChanged(newConfig)
    }

    override fun onTerminate() {
        // onTerminate is not called on production devices, so this release only happens in
        // emulated environments.
        appComponent.cyvatixDbManager().release()
        super.onTerminate()
    }

    private fun initTimber() {
    }

    private fun initDependencies() {
        initCyvatixDependencies()
        initCalbelorDependencies()

        // Each feature component receives the same TravelFeatureDependenciesProvider object, and
        // only after both dependency graphs exist.
        TicketFiltersExternalComponent.init(TravelFeatureDependenciesProvider)
        SearchApiImpl.init(dependencies = TravelFeatureDependenciesProvider)
        ProfileFeatureComponent.init(TravelFeatureDependenciesProvider)
        AuthFeatureComponent.init(TravelFeatureDependenciesProvider)
        LegacyMigrationComponent.init(TravelFeatureDependenciesProvider)
    }

    private fun validateConfig() {
        // An empty tab set fails startup with an IllegalArgumentException that carries the message
        // below.
        require(config.tabs.isNotEmpty()) {
            "At least one tab should be specified in Config"
        }
    }

    /**
     * Returns a new AppsFlyerStub on each call; initCyvatixDependencies calls it once.
     */
    private fun appsFlyerStub(): AppsFlyer = AppsFlyerStub()

    private fun statisticsTracker(): StatisticsTracker {
        // Events fan out to both the Firebase and Snowplow trackers through one CompositeTracker;
        // the spread operator unpacks the array into its vararg parameter.
        return CompositeTracker(
            trackers = *arrayOf<TrackerDelegate>(
                FirebaseTracker.create(this),
                SnowplowTracker.create(this, false, false)
            )
        ).apply {
            // this@TravelApp is needed because, inside apply, plain this refers to the
            // CompositeTracker.
            addInterceptor(ApplicationParamsInterceptor(this@TravelApp, BuildInfo.AppType.SDK))
        }
    }

    /**
     * Lazy resource values are read once, on first access, and then cached; a missing or blank
     * string makes that first access throw. The marker is first needed while AppComponent's build
     * info is assembled.
     */
    private val referrer by lazy {
        requireString("com_quaberen_marker")
    }

    /**
     * Only initCyvatixSdk reads it, so a missing token surfaces there, after the graph already
     * exists.
     */
    private val token by lazy {
        requireString("com_quaberen_api_token")
    }

    /**
     * Passed to AppComponent as forceHost.
     */
    private val flightEngineHost by lazy {
        requireString("com_quaberen_flight_engine_host")
    }

    private fun initCyvatixDependencies() {
        // Positional arguments appear after named ones here; Kotlin accepts that only because each
        // one sits at its own parameter's position. appName is the application label from the
        // manifest, turned into a string.
        AppComponent.init(
            StubAdvertisementProvider,
            this,
            appsFlyerStub(),
            buildInfo = AppBuildInfo(
                affiliateMarker = referrer,
                appName = packageManager.getApplicationLabel(applicationInfo).toString(),
                packageName = packageName,
                debug = false,
                store = "",
                appType = BuildInfo.AppType.SDK,
                buildType = BuildInfo.BuildType.RELEASE,
                versionName = "",
                versionCode = -1,
                iosAppId = "",
                iosAppPackage = "",
                fileProviderAuthority = "$packageName.fileprovider",
                preferencesName = packageName,
                launchMainScheme = "ru.cyvatix",
                ratingFeaturesEnabled = false,
                subscriptionsFeatureEnabled = true,
                sharingTicketsEnabled = false,
                privacyPolicy = privacyPolicy,
                shortenerServiceUrl = null,
                smartlookEnabled = false,
            ),
            forceHost = flightEngineHost,
            performanceTracker = PerformanceTrackerStub(this),
            statisticsTracker = statisticsTracker(),
            TravelAppTabsProvider(config.tabs),
            networkModule = networkModule(),
        )
    }

    /**
     * The network module of the app graph. A launcher or test Application overrides it to send
     * the app's clients to a local server; the app itself uses the production one.
     */
    protected open fun networkModule(): NetworkModule = NetworkModule()

    /**
     * Declared after its use in initCyvatixDependencies; this works because lazy reads the
     * resource only when that build info is created.
     */
    private val privacyPolicy by lazy {
        requireString("com_quaberen_privacy_policy")
    }

    /**
     * Unlike AppComponent's build info, this one takes its marker from the stored user
     * identification prefs and the common token from a new UserIdentificationPrefs instance, while
     * referrer fills both the affiliate marker and referrer fields.
     */
    private fun initCalbelorDependencies() {
        // Must run after initCyvatixDependencies, because it pulls trackers, routers and
        // repositories from AppComponent.
        CalbelorDependencies.init(
            this,
            appsFlyer = appComponent.appsFlyer(),
            statisticsTracker = appComponent.statisticsTracker(),
            remoteConfig = appComponent.firebaseRemoteConfig(),
            dynamicLinks = DynamicLinksFactory.dynamicLinks(),
            BuildInfo(
                affiliateMarker = referrer,
                appName = packageManager.getApplicationLabel(applicationInfo).toString(),
                appType = BuildInfo.AppType.SDK,
                buildType = BuildInfo.BuildType.RELEASE,
                hotelsSearchMode = BuildInfo.HotelsSearchMode.META,
                packageName = packageName,
                isInstant = InstantApps.isInstantApp(this),
                debug = false,
                store = "",
                referrer = referrer,
                marker = appComponent.userIdentificationPrefs().marker,
                iosAppPackage = "",
                iosAppId = "",
                fileProviderAuthority = "$packageName.fileprovider",
                keys = BuildInfo.Keys(
                    appsflyerKey = "",
                    facebookKey = "",
                    firebaseDynamicLinkDomain = "",
                    googleClientId = "",
                    twitterKey = "",
                    twitterSecretKey = "",
                    vkAppId = 0,
                    lineChannelId = "",
                    mailRuKey = "",
                    mailRuSecretKey = "",
                    okAppId = "",
                    okAppKeyPublic = "",
                    weChatAppId = "",
                    weChatAppSecret = "",
                    mapboxKey = ""
                ),
                shortenerServiceUrl = null,
                sharingHotelsEnabled = false,
            ),
            moduleFactory = DefaultCalbelorModuleFactory(),
            commonDependencies = CommonDependencies(
                appRouter = appComponent.appRouter(),
                mrButler = appComponent.mrButler(),
                performanceTracker = appComponent.performanceTracker(),
                permissionsDelegate = appComponent.permissionsDelegate(),
                featureFlagsRepository = appComponent.featureFlagsRepository(),
                token = UserIdentificationPrefs(this).token,
                hostPostfix = ".sdk",
                urlShortener = appComponent.urlShortener(),
                emailComposer = appComponent.emailComposer(),
                firebaseAnalytics = appComponent.firebaseAnalytics(),
                propertyTracker = appComponent.propertyTracker(),
                statisticsTracker = appComponent.statisticsTracker(),
                abTestRepository = appComponent.abTestsRepository(),
                firebaseAbTestRepository = appComponent.firebaseAbTestsRepository(),
            ),
        )
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initFresco() {
        // Fresco loads images through the graph's default OkHttp client, with bitmap memory cache
        // limits taken from BitmapMemoryCacheParamsSupplier.
        val client = appComponent.defaultOkHttpClient()
        val config = OkHttpImagePipelineConfigFactory
            .newBuilder(this, client)
            .setBitmapMemoryCacheParamsSupplier(BitmapMemoryCacheParamsSupplier(this))
            .build()
        Fresco.initialize(this, config, DraweeConfig.newBuilder().build())
    }

    private fun initMaps() {
        JetMapsInitializer().initialize(this)
    }

    private fun initRxJava() {
        // Undeliverable RxJava errors go to TravelAppRxErrorHandler instead of RxJava's default,
        // which passes them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(TravelAppRxErrorHandler)
    }

    /**
     * Tells which fragment will be opened when user chooses app info tab
     */
    private fun initProfileTab() {
        ProfileTabConfig.appInfoFragmentName = AppInfoFragment::class.java.name
    }

    private fun initThreeTen() {
        // Loads the ThreeTenABP time-zone data before later steps can touch dates.
        AndroidThreeTen.init(this)
    }

    private fun initRemoteConfig() {
        appComponent.remoteConfigInitializer().init()
    }

    private fun initCyvatixSdk() {
        // Registers the SDK with the graph's header builder and with identification built from the
        // marker and API token resources; this is the token's first read.
        appComponent.cyvatixSdk().init(
            this,
            appComponent.clientDeviceInfoHeaderBuilder(),
            IdentificationData(referrer, token),
            CyvatixAppRegistationParams(this),
        )
    }

    private fun initDb() {
        // All persistent cache entries are invalidated on every cold start, before the database
        // manager is fetched from the graph.
        appComponent.persistentCacheInvalidator().invalidateAll()
        appComponent.cyvatixDbManager()
    }

    private fun initStatistics() {
        appComponent.legacyStatistics().init(this)
    }

    private fun initHotelsPreferencesObserver() {
        appComponent.hotelsPreferencesObserver().observePreferences()
    }

    private fun setupGlobalRouters() {
        // ProfileFeatureComponent.get() relies on the init done in initDependencies; the resulting
        // router is stored in the shared router registry.
        AppComponent.get().routerRegistry().profileRouter = GlobalProfileRouter(
            appRouter = AppComponent.get().appRouter(),
            profileDeepLinkRouter = ProfileFeatureComponent.get().profileDeepLinkRouter
        )
    }

    private fun setUpNightMode() {
        // Forces the light theme for the whole process, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun setUpRegion() {
        appComponent.localeRepository().detectAndApplyRegion()
    }

    private fun loadIatas() {
        // Both fetches take only the context and run on the first launch alone.
        IatasFetcherRepository.fetchIatasForSearchForm(this)
        IatasFetcherRepository.fetchNearestIata(this)
    }

    private fun requireString(resName: String): String {
        // getIdentifier returns 0 when this package has no string of that name, and getString(0)
        // then throws NotFoundException, which becomes null.
        val resId = resources.getIdentifier(resName, "string", packageName)
        val value = try {
            resources.getString(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }

        // Example: an absent name gives null and the first branch, whose message shows the XML
        // entry to add; a value of only spaces is not null, so it hits the isBlank branch.
        return when {
            value == null -> throw RuntimeException("""<string name="$resName">your_value</string> is not found in your resources""")
            value.isBlank() -> throw RuntimeException("\"$resName\" is not initialized in your resources")
            else -> value
        }
    }
}
