package cyvatix.profile.home.settings.price

import androidx.lifecycle.ViewModel
import cyvatix.profile.home.settings.CloseSettingsCallback
import cyvatix.profile.old.screen.settings.SettingsInteractor
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * What the prices display sheet shows: flight prices for all passengers or per passenger, and,
 * when the hotels tab is on, hotel prices for all nights or per night.
 */
data class PricesDisplayViewState(
    val isTotalPricePerPassenger: Boolean,
    val isTotalPricePerNight: Boolean,
    val isHotelsVisible: Boolean,
)

sealed class PricesDisplayAction {
    object FlightsPriceToggled : PricesDisplayAction()
    object HotelsPriceToggled : PricesDisplayAction()
    object DoneClicked : PricesDisplayAction()
}

/**
 * The prices display settings sheet. The flights setting is kept on the server for a signed-in
 * user too; the hotels one is local.
 */
class PricesDisplayViewModel(
    private val closeSettingsCallback: CloseSettingsCallback,
    private val settingsInteractor: SettingsInteractor,
    private val statsInteractor: SettingsStatsInteractor,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val stateObservable: Observable<PricesDisplayViewState> =
        Observables.combineLatest(
            settingsInteractor.observeTotalPricePerPassenger(),
            settingsInteractor.observeTotalPricePerNight(),
            settingsInteractor.observeHotelsTabEnabled(),
        ) { perPassenger, perNight, hotels -> PricesDisplayViewState(perPassenger, perNight, hotels) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

    fun handleAction(action: PricesDisplayAction) {
        when (action) {
            PricesDisplayAction.FlightsPriceToggled ->
                settingsInteractor.toggleTotalPricePerPassenger()
                    .subscribeBy(
                        onComplete = statsInteractor::sendFlightsPriceDisplayChange,
                        onError = { Timber.w(it, "Failed to change the flights price display") }
                    )
                    .addTo(disposables)
            PricesDisplayAction.HotelsPriceToggled -> settingsInteractor.toggleTotalPricePerNight()
            PricesDisplayAction.DoneClicked -> closeSettingsCallback.onCloseSettings()
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
