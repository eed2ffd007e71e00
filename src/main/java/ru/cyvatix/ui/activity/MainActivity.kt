/*
 * MainActivity hosts the app's tabbed navigation. It builds a Navigator over six fragment
 * containers, or reuses the one saved before recreation, and hands it to AppRouter, which then
 * drives tab switches, back presses and visible-fragment lookups. The bottom bar turns clicks into
 * router calls and shows badge counts from trips and hotels counter streams. Hotel search requests
 * arrive from an Otto bus and an Rx repository; they are held in a pending field and run on the
 * next onResume. On a fresh start a headless InitialFragment runs first, and its listener then
 * starts onboarding and handles the launch intent.
 */
package ru.cyvatix.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase
import cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase
import cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase
import cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase
import cyvatix.common.di.android.fragment.DaggerFragmentFactory
import cyvatix.common.di.android.snapshot.SnapshotsProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.PersistentBottomSheetNavigation
import cyvatix.common.navigation.SearchFormNavigation
import cyvatix.common.navigation.SwitchTabEvent
import cyvatix.common.navigation.Tab
import cyvatix.common.navigation.TabsNavigation
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import cyvatix.common.ui.util.statusbar.StatusBarDecoratorProvider
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository
import cyvatix.flights.inappupdates.InAppUpdatesViewDelegate
import cyvatix.flights.inappupdates.di.InAppUpdatesComponent
import cyvatix.profile.auth.api.AuthRouter
import com.google.android.gms.security.ProviderInstaller
import com.calbelor.CalbelorActivityDelegate
import com.calbelor.CalbelorActivityDelegateComponent
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.deeplink.DeeplinkResolverViewDelegate
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.squareup.otto.Subscribe
import io.pritavia.typedvalue.common.IntValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import ru.cyvatix.BusProvider
import ru.cyvatix.api.mobiletracking.InstallConversionTracker
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.navigation.BottomBar
import ru.cyvatix.navigation.ExploreSearchTab
import ru.cyvatix.navigation.ExploreTab
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.ProfileTab
import ru.cyvatix.ottoevents.browser.OpenHotelSearchEvent
import ru.cyvatix.ottoevents.profile.UnauthorizedEvent
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.initial.InitialFragment
import ru.cyvatix.screen.onboarding.OnboardingActivity
import ru.cyvatix.screen.restriction.AppAccessDelegate
import ru.cyvatix.screen.ticket.presentation.TicketFragment
import ru.cyvatix.statistics.NavigationStatisticsInteractor
import ru.cyvatix.ui.LaunchTypeHandlerDelegate
import ru.cyvatix.ui.SnackbarDelegate
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.AppInitializationTracker
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.NotificationUtils
import ru.cyvatix.utils.extentions.invoke
import timber.log.Timber

/**
 * Exposes statusBarDecorator to satisfy StatusBarDecoratorProvider; onCreate builds it from the
 * same navigator it hands to appRouter.
 */
@Suppress("TooManyFunctions", "LargeClass")
class MainActivity : BaseActivity(), StatusBarDecoratorProvider {

    @Inject lateinit var statisticsTracker: StatisticsTracker
    /**
     * Not injected: onCreate assigns it, and onResume and onSaveInstanceState read it, so it must
     * be set before either of them runs.
     */
    lateinit var navigator: Navigator
    @Inject lateinit var navigatorHolder: NavigatorHolder
    @Inject lateinit var appRouter: AppRouter
    @Inject lateinit var authRouter: AuthRouter
    @Inject lateinit var mainTabsProvider: MainTabsProvider
    @Inject lateinit var preferences: SharedPreferences
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var appAccessDelegate: AppAccessDelegate
    @Inject lateinit var getTripsCounterUseCase: GetTripsCounterUseCase
    @Inject lateinit var getHotelsCounterUseCase: GetHotelsCounterUseCase
    @Inject lateinit var clearTripsCounterUseCase: ClearTripsCounterUseCase
    @Inject lateinit var clearHotelsCounterUseCase: ClearHotelsCounterUseCase
    @Inject lateinit var hotelSearchEventRepository: OpenHotelSearchEventRepository
    @Inject lateinit var hotelsSearchInteractor: HotelsSearchInteractor
    @Inject lateinit var devSettings: DevSettings
    @Inject lateinit var conversionTracker: InstallConversionTracker
    @Inject lateinit var navigationStatisticsInteractor: NavigationStatisticsInteractor
    @Inject lateinit var fragmentFactory: DaggerFragmentFactory
    @Inject lateinit var featureFlagsRepository: FeatureFlagsRepository
    @Inject lateinit var performanceTracker: PerformanceTracker
    @Inject lateinit var remoteConfigRepository: AsRemoteConfigRepository
    @Inject lateinit var snackbarDelegate: SnackbarDelegate

    private val eventBus: BusProvider = BusProvider.getInstance()
    /**
     * A one-shot flag. onCreate sets it when it throws saved state away, and
     * onRestoreInstanceState uses it to skip the framework restore once, then resets it.
     */
    private var cancelRestoreState = false
    /**
     * Epoch milliseconds of the last unauthorized snackbar. Starting at 0 lets the first event
     * pass the one-minute throttle.
     */
    private var lastAuthSnackbarShowTime: Long = 0

    /**
     * Every Rx subscription in this class is added here, and onDestroy clears them all.
     */
    private val disposables = CompositeDisposable()
    /**
     * Written by the bus event and by the repository stream, then read and nulled in onResume. If
     * two requests arrive before a resume, only the later one runs.
     */
    private var openHotelsSearchPendingParameters: SearchParams? = null

    private val tooltipDelegate: TooltipDelegate = TooltipDelegate()
    /**
     * Created in onCreate. doAfterAppInitialized, onNewIntent, the conversion tracker callback and
     * onDestroy all use it.
     */
    lateinit var launchTypeHandlerDelegate: LaunchTypeHandlerDelegate

    /**
     * Both delegates come from component singletons when the activity object is constructed,
     * before onCreate.
     */
    private val calbelorDeeplinkResolverViewDelegate: DeeplinkResolverViewDelegate =
        DeeplinkResolverComponent.get().deeplinkResolverViewDelegate()

    private val calbelorActivityDelegate: CalbelorActivityDelegate =
        CalbelorActivityDelegateComponent.get().calbelorActivityDelegate()

    /**
     * Null when InAppUpdatesComponent.get() returns null; every use goes through ?., so update
     * handling is then skipped.
     */
    private val inAppUpdatesViewDelegate: InAppUpdatesViewDelegate? = InAppUpdatesComponent.get()?.getViewDelegate()

    override val snackbarHolderId: Int = R.id.activityRootLayout

    override lateinit var statusBarDecorator: StatusBarDecorator

    /**
     * The tab must have a view with id tab.id inside bottomBar; the result is typed as non-null
     * View, so a missing view fails at this assignment.
     */
    fun displayTooltip(tab: Tab, contentViewGroup: ViewGroup, options: TooltipOptions) {
        val view: View = bottomBar.findViewById(tab.id)
        tooltipDelegate.displayTooltip(view, contentViewGroup, options)
    }

    fun hideTooltip() {
        tooltipDelegate.hideTooltip()
    }

    /**
     * The first tab from mainTabsProvider becomes the starting tab, so an empty tab list makes
     * first() throw. There are two persistent bottom sheet layers: one in its own frame and one in
     * the overlay frame.
     */
    fun createNavigator(): Navigator {
        return Navigator(
            TabsNavigation(mainTabsProvider.getTabs().first(), R.id.content_frame),
            OverlayNavigation(R.id.overlay_frame),
            SearchFormNavigation(R.id.search_form),
            ModalBottomSheetNavigation(R.id.modal_bottom_sheet),
            PersistentBottomSheetNavigation(R.id.persistent_bottom_sheet_frame),
            PersistentBottomSheetNavigation(R.id.overlay_persistent_bottom_sheet_frame),
        )
    }

    fun handleSwitchTabEvent(tabEvent: SwitchTabEvent) {
        // Performance tracing starts only for the Hotels and Profile tabs; every tab still gets
        // the click statistic and the bottom bar selection.
        when (tabEvent.tab) {
            HotelsTab -> performanceTracker.startTracing(PerformanceMetric.HOTELS_TAB_OPEN)
            ProfileTab -> performanceTracker.startTracing(PerformanceMetric.PROFILE_TAB_OPEN)
        }

        navigationStatisticsInteractor.sendTabClicked(tabEvent.tab)

        // The safe call makes this a no-op when the synthetic bottomBar view is not present.
        bottomBar?.selectTab(tabEvent.tab)
    }

    fun trackHotelsLaunch() {
        calbelorActivityDelegate.trackLaunchParams(this, intent)
    }

    /**
     * The navigator and activity are attached to the router again on every resume, so the pending
     * hotel search below runs against this activity's router state.
     */
    public override fun onResume() {
        super.onResume()
        appRouter.navigator = navigator
        appRouter.attachActivity(this)
        snackbarDelegate.attachActivity(this)
        // Consumes parameters saved while the activity was not resumed, then clears them so the
        // same search does not run again on a later resume.
        openHotelsSearchPendingParameters?.let {
            openHotelsSearchScreen(it)
            openHotelsSearchPendingParameters = null
        }
        calbelorActivityDelegate.onResume()
        cancelSearchFinishedNotification()
    }

    fun openHotelsSearchScreen(params: SearchParams) {
        hotelsSearchInteractor.runHotelsSearch(params)
    }

    /**
     * Dismisses whatever notification id is stored, then resets the stored id to 0.
     */
    fun cancelSearchFinishedNotification() {
        val searchFinishedNotificationId: IntValue = appPreferences.searchFinishedNotificationId
        val notificationId = searchFinishedNotificationId.get()
        NotificationUtils.dismissNotification(notificationId)
        searchFinishedNotificationId.set(0)
    }

    /**
     * Pushes the live navigator under TAG_NAVIGATOR so the recreated activity can pop the same
     * instance in onCreate; appRouter.saveState pairs with restoreState there.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigatorHolder.push(navigator, TAG_NAVIGATOR)
        appRouter.saveState()
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // True only after onCreate found the saved state invalid; the super call is then skipped
        // so no view state is restored from it.
        if (cancelRestoreState) {
            cancelRestoreState = false
        } else {
            super.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        // re-apply the current window attributes
        val attrs = window.attributes
        // Window.setAttributes calls onWindowAttributesChanged, which below refreshes deviceInfo
        // for the new multi-window layout.
        window.attributes = attrs
    }

    @Subscribe
    fun onOpenHotelsSearchEvent(event: OpenHotelSearchEvent) {
        // Only stores the parameters; the search itself runs in the next onResume.
        openHotelsSearchPendingParameters = event.hlSearchParams
    }

    override fun onBackPressed() {
        // The calbelor delegate is told about every back press, even one that only closes a
        // dialog.
        calbelorActivityDelegate.onBackPressed()
        if (dialogDelegate.isDialogVisible()) {
            dialogDelegate.dismissDialog()
        } else {
            // A null result counts as closed. While a modal bottom sheet is open, the visible
            // fragment's own back handling is skipped and the router goes back directly.
            if (appRouter.isModalBottomSheetOpen() != true) {
                // A BackPressable fragment that returns true consumes the press, and the router
                // does not move.
                if ((visibleFragment as? BackPressable)?.onBackPressed() == true) return
            }
            appRouter.back()
        }
    }

    @Subscribe
    fun onUnauthorizedEvent(event: UnauthorizedEvent) {
        // No prompt while an authorization screen is already the visible fragment.
        if (authRouter.checkIsAuthorizationScreen(visibleFragment)) return

        val currentTimeMillis = System.currentTimeMillis()
        // A one-minute throttle. Last shown at 1,000,000 ms: an event at 1,030,000 differs by
        // 30,000 and is dropped, while one at 1,061,000 is shown and becomes the new timestamp.
        if (currentTimeMillis - lastAuthSnackbarShowTime < 60_000) return
        lastAuthSnackbarShowTime = currentTimeMillis

        // The snackbar's action opens the auth screen, passing the literal "snackbar" to
        // openAuthScreen.
        snackbarDelegate.showSnackbar(
            R.string.error_unauthorized,
            R.string.login,
            { authRouter.openAuthScreen("snackbar") },
            0
        )
    }

    fun setupBottomBar() {
        val tabs = mainTabsProvider.getTabs()
        bottomBar.setUpTabs(tabs)

        // The first explore-type tab counts as the trips tab; if there is none it is null, and no
        // trips badge subscription is made.
        val tripsTab = tabs.firstOrNull { it is ExploreSearchTab || it is ExploreTab }
        subscribeForTripsCounterUpdates(tripsTab)
        subscribeForHotelsCounterUpdates()

        // Clicking the trips tab clears its counter even when that tab is already selected.
        bottomBar.setOnTabSelectedListener { clickedTab ->
            if (clickedTab == tripsTab) {
                clearTripsCounterUseCase()
            }

            // Clicking the current tab goes back when a TicketFragment is on screen and reselects
            // otherwise; clicking any other tab switches, with Hotels taking its own path.
            if (appRouter.currentTab() == clickedTab) {
                if (appRouter.currentScreen() is TicketFragment) {
                    appRouter.back()
                } else {
                    appRouter.reselectTab()
                }
            } else {
                when (clickedTab) {
                    HotelsTab -> handleHotelsTabSelected()
                    else -> appRouter.switchTab(clickedTab)
                }
            }
        }
    }

    fun subscribeForTripsCounterUpdates(tripsTab: Tab?) {
        if (tripsTab != null) {
            // A positive count that arrives while the trips tab is current is cleared instead of
            // drawn; any other value, including 0, becomes the badge.
            getTripsCounterUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { trips ->
                    if (appRouter.currentTab() == tripsTab && trips > 0) {
                        clearTripsCounterUseCase()
                    } else {
                        bottomBar.changeTabBadgeCounter(tripsTab, trips)
                    }
                }
                .addTo(disposables)
        }
    }

    fun subscribeForHotelsCounterUpdates() {
        // The same rule applies to the hotels counter, except that a count of 0 can be raised to 1
        // by showFirstOpenBadge.
        getHotelsCounterUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hotels ->
                if (appRouter.currentTab() == HotelsTab && hotels > 0) {
                    clearHotelsCounterUseCase()
                } else {
                    var hotelsCounter = hotels
                    if (hotelsCounter == 0) {
                        // Example: count 0, a non-SDK build, and the hotel tab never opened gives
                        // a badge of 1. Once handleHotelsTabSelected sets hotelTabOpened, a 0
                        // shows as 0 on the next emission.
                        hotelsCounter = if (showFirstOpenBadge()) 1 else 0
                    }
                    bottomBar.changeTabBadgeCounter(HotelsTab, hotelsCounter)
                }
            }
            .addTo(disposables)
    }

    /**
     * Switches tab and clears the counter first, then does session analytics and first-open
     * bookkeeping.
     */
    fun handleHotelsTabSelected() {
        appRouter.switchTab(HotelsTab)
        clearHotelsCounterUseCase()

        val appAnalytics: AppAnalytics = AppAnalyticsComponent.get().appAnalytics()
        val analyticsPreferences: AnalyticsPreferences = BaseAnalyticsComponent.get().analyticsPreferences()

        // If the last session started within LAUNCH_TIME_PERIOD, the session event is skipped;
        // the first-open handling below still runs.
        if (System.currentTimeMillis() - analyticsPreferences.sessionStartMillis.get() >=
            AppAnalyticsInteractor.LAUNCH_TIME_PERIOD
        ) {
            appAnalytics.sendEvent(AppAnalyticsEvent.SessionStarted)
            // The current time is stored only when the event is sent, so the window is measured
            // from the last sent event.
            analyticsPreferences.sessionStartMillis.set(System.currentTimeMillis())
        }

        if (appPreferences.hotelTabOpened.get().not()) {
            val searchParamsStorage: SearchParamsStorage = AppComponent.get().searchParamsStorage()
            val params = searchParamsStorage.getSimpleSearchParams(FILE_PREFIX)
            searchParamsStorage.saveSimpleSearchParams(params, true)
        }
        appPreferences.hotelTabOpened.set(true)
    }

    /**
     * Reads preferences through AppComponent instead of the injected appPreferences field. It is
     * true only for non-SDK builds where the hotel tab has never been opened.
     */
    fun showFirstOpenBadge(): Boolean {
        val deps: CyvatixDependencies = AppComponent.get()
        return deps.appBuildInfo().appType != BuildInfo.AppType.SDK &&
            deps.appPreferences().hotelTabOpened.get().not()
    }

    /**
     * Priority order is modal bottom sheet, then overlay, then main screen; the result is null
     * when the router has none of them.
     */
    val visibleFragment: Fragment?
        get() {
            return appRouter.currentModalBottomSheet()
                ?: appRouter.currentOverlay()
                ?: appRouter.currentScreen()
        }

    fun displayOnboardingIfNeeded(): Boolean {
        // Onboarding requires that it was never shown and that this is not an SDK build. With the
        // restriction flag enabled, a restricted app suppresses it as well.
        var needToShowOnboarding = !appPreferences.onboardingShown.get() &&
            AppComponent.get().appBuildInfo().appType != BuildInfo.AppType.SDK

        if (featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)) {
            needToShowOnboarding = needToShowOnboarding && !appAccessDelegate.isAppRestricted()
        }
        if (needToShowOnboarding) {
            // The result comes back through onActivityResult under REQUEST_ONBOARDING.
            // doAfterAppInitialized ignores the Boolean this method returns.
            startActivityForResult(Intent(this, OnboardingActivity::class.java), REQUEST_ONBOARDING)
        }

        return needToShowOnboarding
    }

    fun setInitialFragment() {
        // Added without a container, tagged with its class name; its listener drives the rest of
        // the startup.
        val startFragment : InitialFragment = InitialFragment()
        startFragment.setListener{ doAfterAppInitialized(startFragment) }
        supportFragmentManager.beginTransaction()
            .add(startFragment, InitialFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Removes the start fragment and then marks the app initialized, so later recreations that
     * carry saved state pass savedStateIsInvalid.
     */
    fun doAfterAppInitialized(startFragment: InitialFragment) {
        inAppUpdatesViewDelegate?.onAppInitialized()
        displayOnboardingIfNeeded()
        launchTypeHandlerDelegate.onNewIntent(intent)
        supportFragmentManager.beginTransaction().remove(startFragment).commit()
        AppInitializationTracker.onAppInitialized()
    }

    /**
     * Null saved state is never invalid. Saved state counts as invalid while
     * AppInitializationTracker says the app is not initialized.
     */
    fun savedStateIsInvalid(savedInstanceState: Bundle?) =
        (savedInstanceState != null) && !AppInitializationTracker.isAppInitialized()

    fun inject() {
        AppComponent.get().inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView inflate any views.
        setTheme(R.style.AppTheme)
        inject()

        // Runs before any view setup; a failure is only logged, and creation continues.
        updateAndroidSecurityProvider()

        if (AndroidUtils.isPhone(this)) {
            // phones are locked to portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val invalidSavedState = savedStateIsInvalid(savedInstanceState)
        // With invalid state, super.onCreate gets null so fragments are not restored. The flag
        // then also suppresses onRestoreInstanceState, and the navigator lookup below falls
        // through to a fresh one.
        val validatedSavedInstanceState = if (invalidSavedState) {
            cancelRestoreState = true
            null
        } else {
            savedInstanceState
        }

        // Paired with removeObserver in onDestroy.
        lifecycle.addObserver(appAccessDelegate)
        inAppUpdatesViewDelegate?.attachActivity(this)

        // Must be set before super.onCreate, because FragmentManager recreates saved fragments
        // there through its factory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(validatedSavedInstanceState)

        // The synthetic view accessors such as bottomBar work only after this call.
        setContentView(R.layout.activity_main)

        // Non-recursive (false), so only fragments of supportFragmentManager itself trigger this.
        // After any of them is destroyed, whichever BaseFragment is now visible reattaches its
        // toolbar.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                (visibleFragment as? BaseFragment)?.reattachToolbar()
            }
        }, false)

        // Reuses the navigator pushed in onSaveInstanceState when one is held under TAG_NAVIGATOR
        // and the saved state is restored; otherwise a fresh one starts on the first tab from
        // mainTabsProvider.
        navigator = navigatorHolder.pop(TAG_NAVIGATOR)?.takeIf { validatedSavedInstanceState != null } ?: createNavigator()
        // Built from the same navigator instance the router receives next; restoreState runs only
        // after the navigator is attached.
        statusBarDecorator = StatusBarDecorator(this, navigator)
        appRouter.navigator = navigator
        appRouter.attachActivity(this)
        appRouter.restoreState()

        // Only SwitchTabEvent is handled; stream errors are logged and end this subscription.
        appRouter
            .observeNavigationEvents()
            .subscribe({ event ->
                if (event is SwitchTabEvent) handleSwitchTabEvent(event)
            }, { Timber.e(it) })
            .addTo(disposables)

        setupBottomBar()

        // skip(1) drops the first emitted value, so visibility changes only on later emissions. A
        // missing tab view is ignored.
        devSettings.hotelsTabEnabled
            .asObservable()
            .skip(1)
            .subscribeBy { isEnabled ->
                bottomBar.findViewById<View>(HotelsTab.id)?.isVisible = isEnabled
            }
            .addTo(disposables)

        // Attached here and detached in onDestroy; onRequestPermissionsResult forwards results to
        // it.
        AppComponent.get().permissionsDelegate().attach(this)

        // The InitialFragment startup path runs only on a fresh start or after saved state was
        // discarded.
        if (validatedSavedInstanceState == null) setInitialFragment()

        launchTypeHandlerDelegate = LaunchTypeHandlerDelegate(this)
        // Any deep link reported by the conversion tracker is opened through the launch delegate.
        conversionTracker.trackConversion { deepLink -> launchTypeHandlerDelegate.openUrl(deepLink) }

        eventBus.register(this)

        // Mirrors the bus event: the parameters wait in the pending field until onResume.
        hotelSearchEventRepository.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchParams ->
                openHotelsSearchPendingParameters = searchParams
            }
            .addTo(disposables)

        // Syncs the bottom bar with the tab the router restored.
        appRouter.currentTab()?.let {
            bottomBar?.selectTab(it)
        }
        calbelorDeeplinkResolverViewDelegate.attachView(this)
        calbelorActivityDelegate.onCreate(this)

        // The three-argument launch tracking call, with false, is made only when the router has no
        // current screen.
        if (appRouter.currentScreen() == null) {
            calbelorActivityDelegate.trackLaunchParams(this, intent, false)
        }

        SnapshotsProvider.instance.init(supportFragmentManager)
    }

    override fun onDestroy() {
        // Unregisters first so no bus event reaches the activity while its delegates are torn
        // down.
        eventBus.unregister(this)
        launchTypeHandlerDelegate.onDestroy()
        calbelorDeeplinkResolverViewDelegate.detachView()
        AppComponent.get().permissionsDelegate().detach()
        appRouter.detachActivity(this)
        // clear() disposes every collected subscription, stopping the badge, navigation and hotel
        // search streams.
        disposables.clear()
        calbelorActivityDelegate.onDestroy()
        lifecycle.removeObserver(appAccessDelegate)
        super.onDestroy()
    }

    /**
     * The parameter shadows the activity's intent property, and the lambda below captures the
     * parameter.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // True for any intent whose action is not ACTION_MAIN, including a null action;
        // ACTION_MAIN intents are ignored here.
        val isIntentFromConversionTracker = intent.action == null || intent.action != Intent.ACTION_MAIN

        if (isIntentFromConversionTracker) {
            val handleIntent = { launchTypeHandlerDelegate.onNewIntent(intent) }
            // When the activity is not resumed, handling is posted to the main looper and runs in
            // a later message.
            if (isActivityResumed) {
                handleIntent()
            } else {
                Handler(mainLooper).post { handleIntent() }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both this and the window attribute callback below refresh the same deviceInfo state.
        CoreUtilsComponent.get().deviceInfo().onConfigurationChanged(this)
    }

    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        super.onWindowAttributesChanged(params)
        CoreUtilsComponent.get().deviceInfo().onConfigurationChanged(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppComponent.get().permissionsDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // True if any result in the array is granted, not only the fine location one. For
            // [FINE, COARSE] with [DENIED, GRANTED] it reports true.
            val locationAllowed = grantResults.contains(PackageManager.PERMISSION_GRANTED)
            statisticsTracker.trackEvent(
                StatisticsEvent.LocationRequest,
                mapOf(StatisticsParam.LocationAllowed to locationAllowed)
            )
            // Set whenever fine location was part of the request, whatever the answer was.
            BaseAnalyticsComponent.get().analyticsPreferences().locationRequested.set(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The in-app updates delegate sees every result, whatever its code.
        inAppUpdatesViewDelegate?.onActivityResult(requestCode, resultCode)

        // Only the three listed codes are passed on; any other code, for example 5, reaches
        // neither the visible fragment nor super.
        if (intArrayOf(
                Activity.RESULT_OK,
                Activity.RESULT_CANCELED,
                3
            ).contains(resultCode)
        ) {
            val fragment = visibleFragment
            if (fragment != null) {
                // A visible fragment receives the result directly, and the framework's own
                // dispatch through super is skipped.
                fragment.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun updateAndroidSecurityProvider() {
        try {
            // Any exception from the installer is caught and logged, so onCreate never stops here.
            ProviderInstaller.installIfNeeded(this)
        } catch (exception: Exception) {
            Timber.e(exception, "Google Play Services SecurityException.")
        }
    }

    companion object {
        /**
         * FILE_PREFIX is the storage key for the simple search params; TAG_NAVIGATOR is the key
         * for the navigatorHolder push and pop.
         */
        private const val FILE_PREFIX = ".search"
        private const val TAG_NAVIGATOR = "main_navigator"

        const val REQUEST_ONBOARDING = 43
    }
}
