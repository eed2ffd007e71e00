/*
 * Turns each query from the view into a model for the picker. An empty query, including the empty
 * seed sent at attach, combines the stored history with the nearest cities. Any other query asks
 * the autocomplete API and splits the answer into cities, hotels, airports and other pois. Both
 * paths end on the UI scheduler, where the loading indicator is hidden and the model is bound. A
 * DestinationClick sets the form's destination, stores it in the history in the background and
 * closes the picker.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.core.R
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.io.IOException
import timber.log.Timber

/**
 * Shows the history and the nearest cities for an empty query and the autocomplete results for
 * any other; a tapped place becomes the form's destination, goes into the history, and the picker
 * closes.
 */
class DestinationPickerPresenter(
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val buildInfo: BuildInfo,
    private val destinationHistoryStorage: DestinationHistoryStorage,
    private val calbelorApi: CalbelorApi,
    private val nearestLocationsProvider: NearestLocationsProvider,
    private val rxSchedulers: RxSchedulers,
    private val searchFormDataInteractor: SearchFormDataInteractor,
    private val router: SearchFormRouter,
    private val stringProvider: StringProvider
) : BasePresenter<DestinationPickerView>() {

    /**
     * The empty seed makes the default content load before the user types. Trimming makes a query
     * of blanks count as empty. Loading is shown only for a non-empty query and is hidden on any
     * model, an Error included. The second observeOn is needed because both inner streams
     * subscribe on the io scheduler.
     */
    override fun attachView(view: DestinationPickerView) {
        super.attachView(view)

        // switchMap drops the answer of a query that the user has already typed past.
        view.queryObservable()
            .startWith("")
            .map(String::trim)
            .observeOn(rxSchedulers.ui())
            .doOnNext { view.showLoading(it.isNotEmpty()) }
            .switchMap { query -> if (query.isEmpty()) defaultContent() else autocomplete(query) }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ model ->
                view.showLoading(false)
                view.bindTo(model)
            }, Timber::e)

        view.actionObservable()
            .ofType(DestinationPickerView.ViewAction.DestinationClick::class.java)
            .subscribeUntilDetach({ selectDestination(it.destination) }, Timber::e)
    }

    /**
     * The cities start as an empty list, so the history is shown without waiting for the location;
     * a failed lookup stays empty. combineLatest emits again when the cities arrive and on each
     * history change. A history error ends this stream with an all-empty DefaultContent.
     */
    private fun defaultContent(): Observable<DestinationPickerViewModel> =
        Observables.combineLatest(
            destinationHistoryStorage.observeHistory(),
            nearestLocationsProvider.nearestCities()
                .onErrorReturnItem(emptyList())
                .toObservable()
                .startWith(emptyList<com.calbelor.api.model.City>())
        ) { history, cities ->
            DestinationPickerViewModel.DefaultContent(
                history = history,
                locations = cities.map { DestinationData.City(it) }
            ) as DestinationPickerViewModel
        }
            .subscribeOn(rxSchedulers.io())
            .onErrorReturn { DestinationPickerViewModel.DefaultContent(emptyList(), emptyList()) }

    /**
     * Sends one request per query on the io scheduler, and tracks each answer with its query
     * before mapping. A failure becomes an Error model instead of an error signal, so switchMap
     * keeps the query stream alive for later queries.
     */
    private fun autocomplete(query: String): Observable<DestinationPickerViewModel> =
        calbelorApi.autocomplete(query, buildInfo.hotelsSearchMode.engine)
            .subscribeOn(rxSchedulers.io())
            .doOnSuccess { appAnalyticsInteractor.trackAutoComplete(query, it) }
            .map(::toViewModel)
            .onErrorReturn { error ->
                Timber.w(error)
                // An IOException counts as a network failure; any other error counts as a server
                // failure. Each kind picks its own message.
                val reason = if (error is IOException) R.string.hl_error_message_network else R.string.hl_error_message_server
                DestinationPickerViewModel.Error(stringProvider.getString(reason))
            }
            .toObservable()

    private fun toViewModel(response: AutocompleteResponse): DestinationPickerViewModel {
        // Empty is returned only when all three lists are empty.
        if (response.cities.isEmpty() && response.hotels.isEmpty() && response.pois.isEmpty()) {
            return DestinationPickerViewModel.Empty
        }
        // The ids come from the listed cities plus the cities of the hotels; on a shared id the
        // hotel's city wins, since the right side of a map plus overrides.
        val citiesById = response.cities.associateBy { it.id } +
            response.hotels.map { it.city }.associateBy { it.id }
        // A poi is offered with its city; one whose city the answer does not hold is left out.
        val pois = response.pois.mapNotNull { poi ->
            citiesById[poi.cityId]?.let { city -> DestinationData.Poi(poi, city) }
        }
        // Example: an airport poi in city 1 and a poi in city 9, with only city 1 known, give
        // airports with one entry and empty pois.
        return DestinationPickerViewModel.AutoCompleteContent(
            cities = response.cities.map { DestinationData.City(it) },
            hotels = response.hotels.map { DestinationData.Hotel(it) },
            airports = pois.filter { it.poi.isAirport() },
            pois = pois.filterNot { it.poi.isAirport() }
        )
    }

    /**
     * The form gets the destination before the picker closes; an error while storing it in the
     * history is only logged.
     */
    private fun selectDestination(destination: DestinationData) {
        searchFormDataInteractor.setDestination(destination)
        // The history is written in the background; the picker closes without waiting for it.
        destinationHistoryStorage.addItem(destination)
            .subscribeOn(rxSchedulers.io())
            .subscribe({}, Timber::e)
        router.closePicker()
    }
}
