/*
 * Gives the search screen one object for questions about the current flight search and for the
 * side actions it starts. Most members read SearchParams from searchParamsRepository at call time,
 * so they reflect whatever search is stored at that moment. Status checks read
 * searchDashboard.searchStatus, and subscription calls pass the current params to
 * directionSubscriptionsRepository. Map coordinates come from resolving every segment's origin and
 * destination through placesRepository, with a fallback lookup. startHotelsSearchingIfNeeded
 * starts a background hotel search for searches with two or more segments and finishes at the
 * first hotel results.
 */
package ru.cyvatix.screen.searching

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.search.filters.data.FilterPresetsRepository

import com.google.android.gms.maps.model.LatLng
import com.calbelor.analytics.Constants.SearchStartSource
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.threeten.bp.LocalDate

import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.ottoevents.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.searching.SearchingSettingsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchStatus
import ru.cyvatix.search.isFinishedWithError
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.SearchParamsUtils

class SearchingInteractor(
    private val searchDashboard: SearchDashboard,
    private val searchingSettingsRepository: SearchingSettingsRepository,
    private val placesRepository: PlacesRepository,
    private val directFlightsRepository: AlternativeDirectFlightsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val deviceDataProvider: DeviceDataProvider,
    ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val waitingSuggestionProvider: WaitingSuggestionProvider,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val hlSearchRepository: SearchRepository,
    private val filterPresetsRepository: FilterPresetsRepository,
    val searchInfo: SearchInfo,
) {

    val isOnline: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    val isSearchFinishedWithError: Boolean
        get() = searchDashboard.searchStatus.isFinishedWithError()

    val isDirectFilterPresetEnabled: Boolean
        get() {
            // True only when the presets map holds the string "0" under "filter_stops"; a missing
            // key yields null and therefore false.
            return filterPresetsRepository.getAll()["filter_stops"] == "0"
        }

    val directFlightsData: DirectFlightsData?
        get() = directFlightsRepository.directFlightsData

    val isSearchFinishedWithNoResults: Boolean
        get() {
            val searchStatus = searchDashboard.searchStatus
            // Only an Error status carrying errorCode 37 counts; any other error code or status
            // gives false.
            return searchStatus is SearchStatus.Error && searchStatus.errorCode == 37
        }

    val searchHashConsideringMetropolyArea: String
        get() = searchParamsRepository.get().hashString

    fun hasAccesToSubscribtions(): Boolean {
        return commonSubscriptionsRepository.haveAccessToSubscriptions()
    }

    fun isSubscribedToDirection(): Single<Boolean> {
        return directionSubscriptionsRepository.hasDirectionSubscription(searchParams())
    }

    fun unsubscribeFromDirection(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.removeDirection(searchParams(), source, referenceScreen)
    }

    fun subscribeToDirection(source: String, referenceScreen: String) {
        directionSubscriptionsRepository.addDirectionSubscription(searchParams(), source, referenceScreen)
    }

    fun observeMapPositionCoords(): Single<List<Pair<String, LatLng>>> {
        // Emits the segment list once, expands it into single segments and resolves each into two
        // pairs. n segments give 2n pairs, and a place shared by two segments appears twice.
        // flatMap does not keep order, so the list follows whatever order the lookups finish in.
        return Observable.just(searchParams().segments)
            .flatMapIterable<Segment>({ it -> it })
            .flatMap<Pair<String, LatLng>>({ segment -> this.getCoordinatesForSegment(segment) })
            .toList()
    }

    fun isSearchCompleted(): Boolean {
        return searchDashboard.searchStatus is SearchStatus.Finished
    }

    fun requestSuggestion(): Single<WaitingSuggestion> {
        // fromCallable defers provideSuggestion until subscription and calls it again for every
        // subscriber.
        return Single.fromCallable { waitingSuggestionProvider.provideSuggestion() }
    }

    fun disableHotelsSuggestion() {
        waitingSuggestionProvider.disableHotelsSuggestion()
    }

    fun disablePriceChartSuggestion() {
        waitingSuggestionProvider.disablePriceChartSuggestion()
    }

    fun isDirectFlightsDataAvailable(): Boolean {
        // A return segment is assumed when there are at least two segments and the last one has a
        // non-null date. For example, one segment makes takeIf yield null, so the result is false.
        fun SearchParams.hasReturnSegment() = segments.last().date.takeIf { segments.size > 1 } != null
        val directFlightsData = directFlightsRepository.directFlightsData
        // Direct-flight data is usable only outside open-jaw searches and when departure dates
        // exist, with return dates also required once a return segment is present.
        return directFlightsData != null &&
            searchParamsRepository.get().type != SearchParams.TYPE_OPEN_JAW_SEARCH &&
            directFlightsData.departDates != null &&
            (!searchParamsRepository.get().hasReturnSegment() || directFlightsData.returnDates != null)
    }

    fun setFirstSearchDone() {
        searchingSettingsRepository.setFirstSearchDone()
    }

    fun formatMinPrice(minPrice: Long): String {
        return PriceUtil.formatPriceWithCurrency(minPrice, searchParamsRepository.get().passengers)
    }

    fun searchParams(): SearchParams {
        return searchParamsRepository.get()
    }

    private fun getCoordinatesForSegment(segment: Segment): Observable<Pair<String, LatLng>> {
        val originObservable = getPlaceBySegmentIatas(segment.originType, segment.origin)
            .map { place -> segment.origin to place }

        val destinationObservable = getPlaceBySegmentIatas(segment.destinationType, segment.destination)
            .map { place -> segment.destination to place }

        // Merges the two single lookups into two items whose order is not fixed, then copies each
        // place's coordinates into a LatLng keyed by the code from the segment.
        return Single.merge(originObservable, destinationObservable).toObservable()
            .map { (iata, place) ->
                place.coordinates.let { iata to LatLng(it.latitude, it.longitude) }
            }
    }

    private fun getPlaceBySegmentIatas(type: Int, iata: String): Single<PlaceAutocompleteItem> {
        // Tries the place type derived from the segment first; only if that lookup completes empty
        // does it query again allowing both city and airport.
        val placeObservable = placesRepository.getPlace(PlaceParams(iata, SearchParamsUtils.convertToPlaceType(type)))
            .switchIfEmpty(
                placesRepository.getPlace(PlaceParams(iata, arrayOf("city", "airport")))
            )
        // When both lookups are empty, the empty-data item is emitted instead, so the segment
        // still produces its pair rather than ending the stream with an error.
        return placeObservable.toSingle(PlaceAutocompleteItem.emptyData())
    }

    fun observeDirectionSubscriptions(): Observable<BaseSubscriptionEvent> {
        return directionSubscriptionsRepository.observe()
    }

    fun markDirectionAsPending() {
        directionSubscriptionsRepository.markCurrentDirectionAsPendingSubscription()
    }

    fun startHotelsSearchingIfNeeded(): Completable {
        val searchParams = searchParamsRepository.get()
        val segments = searchParams.segments

        // An empty or one-way search returns a Completable that never terminates, so a caller
        // stays subscribed until it disposes.
        if (segments.isEmpty()) return Completable.never()

        val directSegment = segments[0]

        // Hotels search needs both a departure and a return segment
        if (segments.size <= 1) {
            return Completable.never()
        }

        val returnSegment = segments[1]

        // Adds the destination's city code to alreadySearchedCityCodes before the search starts,
        // using "" when the place is null. Stream values other than Search.Results are skipped.
        // The Completable completes at the first result, and it also completes if the stream ends
        // without one.
        return placesRepository
            .getPlaceForIata(directSegment.destination)
            .doOnSuccess { place -> hotelsSearchInteractor.alreadySearchedCityCodes.add(place?.cityCode ?: "") }
            .flatMapObservable { createSearchHotelsObservable(directSegment, returnSegment, searchParams.passengers) }
            .filter { it is Search.Results }
            .firstElement()
            .ignoreElement()
    }

    /**
     * Check-in is the first segment's date and check-out the second's, both parsed as ISO dates. A
     * date in another format makes LocalDate.parse throw inside the flatMap, which reaches the
     * caller as an error. Because of andThen, searchStream is subscribed only after the start call
     * completes.
     */
    private fun createSearchHotelsObservable(
        directSegment: Segment,
        returnSegment: Segment,
        passengers: Passengers,
    ): Observable<Search> =
        hotelsSearchInteractor.startHotelsCitySearchInBackground(
            iata = directSegment.destination,
            checkIn = LocalDate.parse(directSegment.date),
            checkOut = LocalDate.parse(returnSegment.date),
            passengers = passengers,
            source = SearchStartSource.TICKETS_WAITING
        ).andThen(hlSearchRepository.searchStream)
}
