/*
 * Builds the settings screen state and routes its clicks. Five streams are merged by combineLatest
 * into one SettingsViewState held in a replaying relay, which the view reads on the main thread:
 * currency, region name, formatted unit system, an updating flag and login status. A currency
 * change runs off the main thread and raises the updating flag while it runs. On success it
 * restarts any running flight or hotel search. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package cyvatix.profile.home.settings

import androidx.lifecycle.ViewModel
import cyvatix.profile.old.screen.settings.SettingsInteractor
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.distance.UnitSystemFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import timber.log.Timber

class SettingsViewModel(
    private val settingsRouter: SettingsRouter,
    private val profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val statsInteractor: SettingsStatsInteractor,
    private val unitSystemFormatter: UnitSystemFormatter,
    private val searchHotelsInteractor: HotelsSearchInteractor
) : ViewModel() {

    private val stateRelay = BehaviorRelay.create<SettingsViewState>()
    /**
     * BehaviorRelay replays its latest state, so a view that subscribes late still gets the
     * current screen at once.
     */
    val stateObservable: Observable<SettingsViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())

    /**
     * Fed only by changeCurrency: true when its chain is subscribed, false when it ends by success
     * or error.
     */
    private val dataUpdatingRelay = BehaviorRelay.create<Boolean>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // combineLatest emits nothing until all five sources have emitted once; after that, any
        // single change rebuilds the whole state.
        Observables.combineLatest(
            observeCurrency(),
            observeRegion(),
            observeUnitSystem(),
            observeDataUpdating(),
            observeIsLoggedIn(),
            this::createViewState
        ).subscribe(stateRelay).addTo(disposables)

        // Runs once per ViewModel, after the state pipeline is already subscribed.
        updateSettings()
    }

    /**
     * The notification flag is read synchronously on each rebuild rather than observed, so a
     * change to it shows only when another input emits.
     */
    fun createViewState(
        currency: String,
        region: String,
        unitSystem: String,
        isDataUpdating: Boolean,
        isLoggedIn: Boolean
    ): SettingsViewState {
        return SettingsViewState(
            currency,
            region,
            unitSystem,
            isDataUpdating,
            settingsInteractor.isVisibleNotificationSettings(),
            isLoggedIn
        )
    }

    fun handleAction(action: SettingsAction) {
        when (action) {
            CurrencyClicked -> settingsRouter.openCurrencySelector(this::onCurrencySelected)

            RegionClicked -> settingsRouter.openRegionSelector()

            UnitSystemClicked -> toggleUnitSystem()

            PricesDisplayClicked -> settingsRouter.openPricesDisplay()

            NotificationSettingsClicked -> settingsRouter.openNotificationSettings()

            SafetyDataClicked -> settingsRouter.openSafetyData()
        }
    }

    /**
     * The old currency is read before changeCurrency writes the new one, so the event carries both
     * values.
     */
    fun onCurrencySelected(selectedCurrency: String) {
        statsInteractor.sendCurrencyChangedEvent(
            oldCurrency = settingsInteractor.getAppCurrency(),
            newCurrency = selectedCurrency
        )

        changeCurrency(selectedCurrency)
    }

    fun observeCurrency(): Observable<String> {
        return settingsInteractor.observeAppCurrency()
    }

    fun observeRegion(): Observable<String> {
        return settingsInteractor.observeSelectedRegionName()
    }

    fun observeUnitSystem(): Observable<String> {
        return settingsInteractor.observeUnitSystem()
            .map(unitSystemFormatter::getString)
    }

    /**
     * startWith(false) lets combineLatest build a first state before any currency change;
     * distinctUntilChanged drops repeated flags.
     */
    fun observeDataUpdating(): Observable<Boolean> {
        return dataUpdatingRelay
            .startWith(false)
            .distinctUntilChanged()
    }

    fun observeIsLoggedIn(): Observable<Boolean> {
        return profileInteractor.observeAuthStatus()
            .map(AuthorizationStatus::isLoggedIn)
            .distinctUntilChanged()
    }

    /**
     * updateSubscriptionsSettings is subscribed only after updateAppCurrency completes; an error
     * in either step is only logged and skips the search restart.
     */
    fun changeCurrency(newCurrency: String) {
        settingsInteractor.updateAppCurrency(newCurrency)
            .andThen(settingsInteractor.updateSubscriptionsSettings())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dataUpdatingRelay.accept(true) }
            .doOnTerminate { dataUpdatingRelay.accept(false) }
            .subscribeBy(
                onError = Timber::e,
                onComplete = { restartSearchesIfNeeded() }
            )
            .addTo(disposables)
    }

    /**
     * No loading flag is raised here; the new value reaches the screen through observeUnitSystem.
     */
    fun toggleUnitSystem() {
        settingsInteractor.toggleUnitSystem()
        statsInteractor.sendMeasuresChangeEvent()
    }

    /**
     * Returns at once for unauthorized users.
     */
    fun updateSettings() {
        if (!profileInteractor.isAuthorized) return

        profileInteractor.applyServerSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e)
            .addTo(disposables)
    }

    /**
     * If both searches restart, the tabs are still reset only once.
     */
    fun restartSearchesIfNeeded() {
        val flightsSearchStarted = settingsInteractor.isSearchLaunched()
        if (flightsSearchStarted) settingsInteractor.restartSearch()

        val hotelsSearchStarted = searchHotelsInteractor.isSearchStarted()
        if (hotelsSearchStarted) searchHotelsInteractor.restartHotelsSearch()

        if (hotelsSearchStarted || flightsSearchStarted) settingsRouter.resetSearchingTabs()

        // Flights take precedence when both searches were running
        when {
            flightsSearchStarted -> settingsRouter.openFlights()
            hotelsSearchStarted -> settingsRouter.openHotels()
        }
    }

    /**
     * Disposing stops the state pipeline and any currency or server-settings request still
     * running.
     */
    public override fun onCleared() {
        disposables.dispose()
    }
}
