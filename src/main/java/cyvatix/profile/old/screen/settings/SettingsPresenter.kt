/*
 * Drives the settings screen: when a view attaches it registers on the event bus, fills the view
 * from locally stored values, refreshes them from the server for authorized users, and subscribes
 * to the setting streams that keep the view current. Click handlers toggle settings through
 * SettingsInteractor, report statistics events and hand navigation or email to SettingsRouter.
 * Background work runs on the io scheduler, and only results that touch the view are moved to the
 * main thread. Every Rx subscription is added to the inherited disposables.
 */
package cyvatix.profile.old.screen.settings

import com.ixdelia.utils.distance.UnitSystemFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.currencies.CurrenciesInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

class SettingsPresenter(
    private val router: SettingsRouter,
    private val buildInfo: AppBuildInfo,
    private val currenciesInteractor: CurrenciesInteractor,
    private val profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val statsInteractor: SettingsStatsInteractor,
    private val unitSystemFormatter: UnitSystemFormatter,
    private val searchHotelsInteractor: HotelsSearchInteractor
) : BasePresenter<SettingsMvpView>() {
    /**
     * Registration happens in attachView and unregistration in detachView, so the bus holds this
     * presenter only while a view is attached.
     */
    private val eventBus = BusProvider.getInstance()

    override fun attachView(view: SettingsMvpView) {
        super.attachView(view)
        eventBus.register(this)
        // showSettings first fills the view with local values. updateSettings may later redraw it
        // with server values, and observeSettings then starts the live streams.
        showSettings()
        updateSettings()
        observeSettings()
    }

    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        super.detachView(retainInstance)
    }

    /**
     * Unlike attachView, this does not call observeSettings, so repeated refreshes do not stack
     * duplicate stream subscriptions.
     */
    fun onNeedToUpdate() {
        showSettings()
        updateSettings()
    }

    // view handlers

    fun onTotalPricePerPassengerClicked() {
        // There is no observeOn, so the completion callback runs on the io scheduler. The
        // statistics event is sent only if the toggle completes, and errors are only logged.
        settingsInteractor.toggleTotalPricePerPassenger()
            .subscribeOn(Schedulers.io())
            .subscribeBy(Timber::e) {
                statsInteractor.sendFlightsPriceDisplayChange()
                Timber.i("Night Pushes state changed successfully")
            }
            .addTo(disposables)
    }

    fun onTotalPricePerNightClicked() {
        settingsInteractor.toggleTotalPricePerNight()
    }

    /**
     * The new unit label reaches the view through the observeUnitSystem stream in observeSettings,
     * not from this handler.
     */
    fun onUnitSystemClicked() {
        settingsInteractor.toggleUnitSystem()
        statsInteractor.sendMeasuresChangeEvent()
    }

    fun onCurrencyButtonClicked() {
        // The dialog calls onCurrencyChanged with the chosen currency code.
        router.showCurrenciesDialog(this::onCurrencyChanged)
    }

    fun onRegionButtonClicked() {
        router.showRegionsDialog()
    }

    fun onDeleteProfileClick() {
        statsInteractor.sendProfileDeleteEvent()
        router.sendDeleteProfileEmail()
    }

    fun onExportProfileClick() {
        statsInteractor.sendGdprRequestEvent()
        router.sendExportProfileEmail()
    }

    // utils

    fun updateSubscriptionsSettings() {
        settingsInteractor.updateSubscriptionsSettings()
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("Subscriptions settings successfully updated") }, Timber::e)
            .addTo(disposables)
    }

    fun onCurrencyChanged(currency: String) {
        // The current currency is read before updateAppCurrency runs, so the event records the old
        // and the new code.
        statsInteractor.sendCurrencyChangedEvent(settingsInteractor.getAppCurrency(), currency)
        // andThen looks up the currency only after the update completes. The currency found is
        // then handed to the view on the main thread.
        val maybe = settingsInteractor.updateAppCurrency(currency)
            .andThen(currenciesInteractor.getCurrencyByCode(currency))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        maybe.subscribe(view::updateCurrencyView, Timber::e).addTo(disposables)
        // Both calls start at once and do not wait for the currency chain above to finish.
        updateSubscriptionsSettings()
        restartSearchesIfNeeded()
    }

    fun showSettings() {
        view.setUpSelectedCountry(settingsInteractor.getSelectedRegionName())
        view.setUpBuildTypeFeatures(buildInfo)
        view.setUpProfileSectionVisibility(settingsInteractor.needToShowProfileSection())
        view.setUpForUserAuthorized(settingsInteractor.isAuthorized())
        // The other view setters run synchronously, while the currency label arrives later on the
        // main thread.
        updateCurrencyView()
    }

    fun updateCurrencyView() {
        currenciesInteractor.currentCurrency
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currency -> view.updateCurrencyView(currency) }, Timber::e)
            .addTo(disposables)
    }

    /**
     * Called only from attachView. These streams have no scheduler operators, so values reach the
     * view on whichever thread each stream emits.
     */
    fun observeSettings() {
        settingsInteractor.observeTotalPricePerPassenger()
            .subscribeBy(onError = Timber::e, onNext = view::setUpTotalPricePerPassenger)
            .addTo(disposables)

        settingsInteractor.observeTotalPricePerNight()
            .subscribeBy(onError = Timber::e, onNext = view::setUpTotalPricePerNight)
            .addTo(disposables)

        settingsInteractor.observeHotelsTabEnabled()
            .subscribeBy(onError = Timber::e, onNext = view::setUpTotalPricePerNightVisibility)
            .addTo(disposables)

        settingsInteractor.observeSelectedRegionName()
            .subscribeBy(onError = Timber::e, onNext = view::setUpSelectedCountry)
            .addTo(disposables)

        settingsInteractor.observeUnitSystem()
            .map { unitSystem -> unitSystemFormatter.getString(unitSystem) }
            .subscribeBy(onError = Timber::e, onNext = view::setUpUnitSystem)
            .addTo(disposables)
    }

    fun updateSettings() {
        // Unauthorized users keep their local values. On success, showSettings redraws the view
        // with the applied server settings.
        if (!profileInteractor.isAuthorized) return
        profileInteractor.applyServerSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showSettings() }, Timber::e)
            .addTo(disposables)
    }

    fun restartSearchesIfNeeded() {
        val isFlightStarted = settingsInteractor.isSearchLaunched()
        if (isFlightStarted) {
            settingsInteractor.restartSearch()
        }
        val isHotelsStarted = searchHotelsInteractor.isSearchStarted()
        if (isHotelsStarted) {
            searchHotelsInteractor.restartHotelsSearch()
        }
        // For example, if both searches are running, both are restarted, the tabs are reset once,
        // and only the search tab is selected.
        if (isFlightStarted || isHotelsStarted) {
            router.resetSearchingTabs()
        }
        // Only one tab gets selected, the flights tab takes priority
        when {
            isFlightStarted -> router.selectSearchTab()
            isHotelsStarted -> router.selectHotelsTab()
        }
    }

}
