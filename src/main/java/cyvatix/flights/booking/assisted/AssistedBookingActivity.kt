/*
 * Runs an assisted flight booking flow: it builds a DI component from the intent's init params,
 * injects repositories, router and helpers, then wires a Navigator over tab, overlay, modal and
 * persistent bottom sheet containers and opens the booking screen on a fresh start. On recreation
 * the component comes back through the non-configuration instance, the navigator is parked in
 * NavigatorHolder, and repository contents are written to the saved Bundle as JSON and put back
 * before super.onCreate. Back presses and activity results go to the router's modal sheet or the
 * visible fragment. Session recording starts in onCreate when allowed and stops in onDestroy.
 */
package cyvatix.flights.booking.assisted

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.LegacyTabsNavigation
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.PersistentBottomSheetNavigation
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import cyvatix.common.ui.util.statusbar.StatusBarDecoratorProvider
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.booking.BookingFragment
import cyvatix.flights.booking.assisted.di.AssistedBookingComponent
import cyvatix.flights.booking.assisted.di.DaggerAssistedBookingComponent
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.usecase.GetSmartlookRecordingAllowedUseCase
import com.smartlook.sdk.smartlook.Smartlook
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.cyvatix.di.AppComponent
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.extentions.invoke

class AssistedBookingActivity : BaseActivity(), StatusBarDecoratorProvider {

    /**
     * Lazy, so the intent is read on first access; checkNotNull throws IllegalStateException if
     * the extra is missing, so the activity cannot work without KEY_BOOKING_INIT_PARAMS.
     */
    val initParams: AssistedBookingInitParams by lazy {
        AssistedBookingInitParams.decodeFromString(
            checkNotNull(intent.extras?.getString(KEY_BOOKING_INIT_PARAMS))
        )
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * An overlay takes precedence over the tab screen, so back presses, activity results and
     * toolbar reattachment go to the overlay while one is shown.
     */
    val visibleFragment: Fragment?
        get() = router.currentOverlay() ?: router.currentScreen()

    override lateinit var statusBarDecorator: StatusBarDecorator
    private lateinit var navigator: Navigator

    @Inject lateinit var router: AppRouter
    @Inject lateinit var navigatorHolder: NavigatorHolder
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var initDataRepository: AssistedBookingInitDataRepository
    @Inject lateinit var bookingParamsRepository: BookingParamsRepository
    @Inject lateinit var additionalBaggageRepository: AdditionalBaggageRepository
    @Inject lateinit var additionalServicesRepository: AdditionalServicesRepository
    @Inject lateinit var insurancesRepository: InsurancesRepository
    @Inject lateinit var assistedBookingStatistics: AssistedBookingStatistics
    @Inject lateinit var buyStatsPersistentData: BuyStatisticsPersistentData
    @Inject internal lateinit var photoCameraController: PhotoCameraController
    @Inject internal lateinit var isSmartlookRecordingAllowed: GetSmartlookRecordingAllowedUseCase
    /**
     * Assigned once in onCreate and handed to the next instance through
     * onRetainCustomNonConfigurationInstance.
     */
    lateinit var component: AssistedBookingComponent
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // After a configuration change the retained component is reused; after process death there
        // is none, so a new one is built and repository state comes only from restoreData.
        component = (lastCustomNonConfigurationInstance as? AssistedBookingComponent) ?: createComponent()
        component.inject(this)

        // The navigator pushed in onSaveInstanceState is taken back here; on a fresh start, or when
        // none was pushed, a new one is created below.
        val currentNavigator = navigatorHolder.pop(NAVIGATOR_KEY)

        // Runs before super.onCreate so the repositories already hold saved data when super
        // recreates the fragments.
        savedInstanceState?.also(::restoreData)

        setUpScreenOrientation()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_assisted_booking)

        photoCameraController.attachActivity(this)
        router.attachActivity(this)
        // A popped navigator is used only when there is saved state; on a fresh start a leftover
        // holder entry is dropped and a new navigator is built.
        navigator = currentNavigator?.takeIf { savedInstanceState != null } ?: createNavigator()
        // Needs the final navigator, so it must come after the assignment above.
        statusBarDecorator = StatusBarDecorator(this, navigator)
        router.navigator = navigator
        enableReattachingToolbar()

        startSmartlookRecording()
        // With saved state the fragment stack is restored by the framework, so the first screen is
        // opened only on a fresh start.
        if (savedInstanceState == null) {
            openBookingScreen()
        }
    }

    override fun onRetainCustomNonConfigurationInstance(): Any = component

    override fun onDestroy() {
        disposables.dispose()
        // Releases the router's reference to this instance so it does not outlive the destroyed
        // activity.
        router.detachActivity(this)
        stopSmartlookRecording()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Binding again here, not only in onCreate, makes the router target this instance's
        // navigator each time it returns to the foreground.
        router.navigator = navigator
        router.attachActivity(this)
    }

    override fun onBackPressed() {
        // An open modal sheet is closed by the router; otherwise only a BackPressable fragment that declines the press lets the router go back
        val routeBack =
            router.isModalBottomSheetOpen() == true || (visibleFragment as? BackPressable)?.onBackPressed() == false
        // For example, with no modal open and a fragment that is not BackPressable, the comparison
        // sees null, routeBack is false and the press does nothing.
        if (routeBack) {
            router.back()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the overlay closing animation replaces the default
        // transition.
        overridePendingTransition(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The camera controller always sees the result first.
        photoCameraController.onActivityResult(requestCode, resultCode, data)
        // Each safe call yields Unit when its target exists, so only the first of modal sheet,
        // visible fragment or super receives the result.
        router.currentModalBottomSheet()?.onActivityResult(requestCode, resultCode, data)
            ?: visibleFragment?.onActivityResult(requestCode, resultCode, data)
            ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveData(outState)
        // Pushed under NAVIGATOR_KEY so the recreated activity can pop the same navigator in
        // onCreate.
        navigatorHolder.push(navigator, NAVIGATOR_KEY)
        router.saveState()
    }

    /**
     * The component is scoped to this booking by the init params and depends on the
     * application-wide AppComponent.
     */
    fun createComponent(): AssistedBookingComponent {
        return DaggerAssistedBookingComponent.factory().create(
            initParams,
            AppComponent.get()
        )
    }

    /**
     * Each key is optional; a missing or null entry leaves that repository as it is. Restored init
     * data also feeds the statistics common params.
     */
    fun restoreData(savedState: Bundle) {
        savedState.getString(KEY_INIT_DATA)?.let { initData ->
            Json.decodeFromString<AssistedBookingInitData>(initData).also {
                initDataRepository.setInitData(it)
                setUpStatisticsCommonParams(it)
            }
        }
        savedState.getString(KEY_BOOKING_PARAMS)?.let { params ->
            Json.decodeFromString<BookingParams>(params).also { bookingParamsRepository.setBookingParams(it) }
        }
        savedState.getString(KEY_ADDITIONAL_BAGGAGE)?.let { items ->
            Json.decodeFromString<List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>>(items)
                .also { additionalBaggageRepository.setAdditionalBaggage(it) }
        }
        savedState.getString(KEY_ADDITIONAL_SERVICES)?.let { services ->
            Json.decodeFromString<List<AdditionalFeatures.AdditionalService>>(services)
                .also { additionalServicesRepository.setAdditionalServices(it) }
        }
        savedState.getString(KEY_INSURANCES)?.let { insurances ->
            Json.decodeFromString<List<AdditionalFeatures.Insurance>>(insurances)
                .also { insurancesRepository.setInsurances(it) }
        }
    }

    fun saveData(outState: Bundle) {
        // Null when no init data is loaded yet, so restoreData's getString returns null and skips
        // it; booking params follow the same rule.
        outState.putString(KEY_INIT_DATA, initDataRepository.getInitDataOrNull()?.let { Json.encodeToString(it) })
        outState.putString(KEY_BOOKING_PARAMS, bookingParamsRepository.getBookingParamsOrNull()?.let { Json.encodeToString(it) })
        // The three lists are always written, even when empty, so after restore their repositories
        // receive an empty list.
        additionalBaggageRepository.getAdditionalBaggage().also {
            outState.putString(KEY_ADDITIONAL_BAGGAGE, Json.encodeToString(it))
        }
        additionalServicesRepository.getAdditionalServices().also {
            outState.putString(KEY_ADDITIONAL_SERVICES, Json.encodeToString(it))
        }
        insurancesRepository.getInsurances().also {
            outState.putString(KEY_INSURANCES, Json.encodeToString(it))
        }
    }

    fun enableReattachingToolbar() {
        // The false flag limits the callback to fragments directly in supportFragmentManager;
        // after one is destroyed, the fragment now visible reattaches its toolbar if it is a
        // BaseFragment.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    (visibleFragment as? BaseFragment)?.reattachToolbar()
                }
            },
            false
        )
    }

    /**
     * Ties each navigation kind to its container view in activity_assisted_booking.
     */
    fun createNavigator() = Navigator(
        LegacyTabsNavigation(AssistedBookingTab, R.id.container),
        OverlayNavigation(R.id.overlay_frame),
        null,
        ModalBottomSheetNavigation(R.id.bottomSheetView),
        PersistentBottomSheetNavigation(R.id.persistent_bottom_sheet_frame),
        null
    )

    fun openBookingScreen() {
        router.openScreen(BookingFragment(), AssistedBookingTab, false)
    }

    fun startSmartlookRecording() {
        // blockingGet waits on the calling thread, here the main thread inside onCreate, until the
        // use case returns.
        if (isSmartlookRecordingAllowed().blockingGet()) {
            Smartlook.startRecording()
        }
    }

    fun stopSmartlookRecording() {
        // Stops only an active recording, so onDestroy does nothing when recording was never
        // started.
        if (Smartlook.isRecording()) {
            Smartlook.stopRecording()
        }
    }

    fun setUpScreenOrientation() {
        // Phones are locked to portrait; other devices keep the default orientation. Set before
        // setContentView so the layout is inflated in the requested orientation.
        if (AndroidUtils.isPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun setUpStatisticsCommonParams(initData: AssistedBookingInitData) {
        // searchId comes from the intent params and the other three from the loaded init data;
        // here it is called only from restoreData.
        assistedBookingStatistics.setCommonParams(
            AssistedBookingStatistics.CommonParams(
                clickId = initData.clickId,
                orderId = initData.orderId,
                gateId = initData.gateInfo.id,
                searchId = initParams.searchId
            )
        )
    }

    companion object {
        private const val KEY_BOOKING_INIT_PARAMS = "assisted_booking_init_params"
        private const val KEY_INIT_DATA = "init_data"
        private const val KEY_BOOKING_PARAMS = "booking_params"
        private const val KEY_ADDITIONAL_BAGGAGE = "additional_baggage"
        private const val KEY_ADDITIONAL_SERVICES = "additional_services"
        private const val KEY_INSURANCES = "insurances"
        /**
         * The same key is used for push in onSaveInstanceState and pop in onCreate.
         */
        private const val NAVIGATOR_KEY = "assisted_booking_navigator"
    }

}
