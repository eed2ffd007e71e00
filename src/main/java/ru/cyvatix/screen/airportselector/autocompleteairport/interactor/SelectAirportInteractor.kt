/*
 * Builds the lists the airport picker shows, as AutocompleteItem lists with section headers from
 * AutocompleteItemsRepository. Every query first normalises the requested place types through
 * searchTypes: null means airports and cities, and "selectable_country" becomes the country type.
 * History lists start with a history header only when there is history, and the nearby and
 * "anywhere" sections are appended after it. A picked place is saved through the history
 * repository.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.interactor

import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.params.PlaceParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository
import ru.cyvatix.repositories.history.HistorySearchRepository
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository
import ru.cyvatix.screen.common.repository.LocationSearchRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/** What the airport picker lists: query results, picked-before places, nearby places, "anywhere". */
class SelectAirportInteractor(
    private val autocompleteSearchRepository: AutocompleteSearchRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val historySearchRepository: HistorySearchRepository,
    private val autocompleteItemsRepository: AutocompleteItemsRepository,
    private val locationSearchRepository: LocationSearchRepository,
    private val searchParamsStorage: SearchParamsStorage,
    private val asAppStatistics: AsAppStatistics
) {

    /**
     * Search results carry no header and are not marked as coming from history.
     */
    fun loadPlaces(constraint: String, placeTypes: Array<String>?, inSearchableOnly: Boolean): Single<List<AutocompleteItem>> =
        autocompleteSearchRepository.search(constraint, placeTypes.searchTypes(), inSearchableOnly)
            .map { places -> places.map { AutocompleteItem.PlaceItem(it) } }

    /** History at once, then history and the places nearby (when online). */
    fun loadHistoryWithGeolocationItems(placeTypes: Array<String>?, inSearchableOnly: Boolean): Observable<List<AutocompleteItem>> {
        // cache makes the history query run once, although both the first emission and the nearby
        // branch subscribe to it.
        val history = loadHistoryItems(placeTypes, inSearchableOnly).cache()
        // Offline, the stream emits the history list once and completes.
        if (!deviceDataProvider.isInternetAvailable()) return history.toObservable()
        // A failing location lookup is replaced by the history list, so the stream still completes
        // normally.
        val withNearby = history.flatMap { historyItems ->
            locationSearchRepository.getNearestPlaces()
                .map { nearby ->
                    val types = placeTypes.searchTypes()
                    // Nearby places are kept only if their type was requested; with a null array
                    // only airports and cities pass.
                    val places = nearby.filter { it.type in types }
                    // With nothing nearby, the second emission repeats the history list without a
                    // nearby header.
                    if (places.isEmpty()) historyItems
                    else historyItems + autocompleteItemsRepository.nearbyHeader() + places.map { AutocompleteItem.PlaceItem(it) }
                }
                .onErrorReturnItem(historyItems)
        }
        // concat emits the plain history list first and the extended one after, so the picker
        // fills in two steps.
        return Observable.concat(history.toObservable(), withNearby.toObservable())
    }

    /** History, and with [showRoutesByInterest] "anywhere" from the search form's origin. */
    fun loadHistoryWithRoutesByInterestItems(
        placeTypes: Array<String>?,
        inSearchableOnly: Boolean,
        showRoutesByInterest: Boolean
    ): Single<List<AutocompleteItem>> =
        loadHistoryItems(placeTypes, inSearchableOnly).flatMap { history ->
            if (!showRoutesByInterest) return@flatMap Single.just(history)
            // The origin comes from the stored search form builder.
            searchParamsStorage.getSimpleSearchViewModelBuilder().map { builder ->
                val origin = builder.departurePlace
                // An empty origin adds no routes header and no "anywhere" item.
                if (origin.isEmpty) history
                else history + autocompleteItemsRepository.routesHeader() + AutocompleteItem.AnywhereItem(origin)
            }
        }

    /**
     * Empty history yields an empty list, not a lone header.
     */
    fun loadHistoryItems(placeTypes: Array<String>?, inSearchableOnly: Boolean): Single<List<AutocompleteItem>> =
        historySearchRepository.getHistory(placeTypes.searchTypes(), inSearchableOnly).map { places ->
            if (places.isEmpty()) emptyList()
            else listOf(autocompleteItemsRepository.historyHeader()) + places.map { AutocompleteItem.PlaceItem(it, isFromHistory = true) }
        }

    /** Remembers the picked place; the picker closes when this completes. */
    fun saveCityToHistoryWithCache(place: PlaceAutocompleteItem, inSearchableOnly: Boolean): Completable =
        historySearchRepository.savePlace(place)

    /** "selectable_country" lists countries too. */
    private fun Array<String>?.searchTypes(): Array<String> =
        (this ?: arrayOf(PlaceAutocompleteItem.TYPE_AIRPORT, PlaceAutocompleteItem.TYPE_CITY))
            .map { if (it == "selectable_country") PlaceAutocompleteItem.TYPE_COUNTRY else it }
            .distinct()
            .toTypedArray()
}
