/*
 * On attach, loads the rows for countryCode on the io scheduler and shows them on the main thread;
 * errors are logged and shown. On a city click, it resets the destination source stat and saves
 * the city to history. Only after the save succeeds does it post AirportSelectedEvent as a
 * destination with source "country_selector", close the selector and post
 * CloseSelectAirportScreenEvent. A failed save is only logged, and the screen stays open.
 */
package ru.cyvatix.screen.airportselector.countryselector

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.ottoevents.CloseSelectAirportScreenEvent
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.airportselector.autocompleteairport.interactor.SelectAirportInteractor
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent
import timber.log.Timber

/** Lists a country's cities; picking one answers the airport picker that opened the selector and closes both. */
class CountrySelectorPresenter(
    private val interactor: CountrySelectorInteractor,
    private val router: CountrySelectorRouter,
    private val selectAirportInteractor: SelectAirportInteractor,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val eventBus: BusProvider
) : BasePresenter<CountrySelectorMvpView>() {

    /**
     * Set by the fragment before the view is attached. It is "" when the argument was missing.
     */
    var countryCode: String = ""
    /**
     * Passed back unchanged in the event.
     */
    var requestCode: String? = null

    override fun attachView(view: CountrySelectorMvpView) {
        super.attachView(view)
        // Every attach starts a new load. getView() may be null by the time the result arrives.
        interactor.loadItems(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getView()?.showItems(it) }, { Timber.e(it); getView()?.showError(it) })
            .manageSubscription()
    }

    fun onCityClicked(place: PlaceAutocompleteItem) {
        statsPrefsRepository.resetDestinationSource()
        selectAirportInteractor.saveCityToHistoryWithCache(place, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The event is posted first, then the selector closes, then the picker beneath it
                // is told to close.
                eventBus.post(
                    AirportSelectedEvent.Builder()
                        .airportPickerType(AirportPickerTypeResolver.TYPE_DESTINATION)
                        .requestCode(requestCode)
                        .airportSource("country_selector")
                        .placeData(place)
                        .build()
                )
                router.close()
                eventBus.post(CloseSelectAirportScreenEvent())
            }, Timber::e)
            .manageSubscription()
    }
}
