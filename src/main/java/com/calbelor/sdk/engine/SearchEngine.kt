/*
 * Builds a hotel search as one reactive stream. It looks up nearby cities, creates the search on
 * the API, and then fans out into display data, location info, seasons, suggestions, gate info and
 * repeated offer results. The single-value requests are cached so each API call runs once, even
 * though several streams subscribe to the same source; the search info alone feeds display data,
 * location info, offers and progress. combineLatest merges the latest value of every source, and
 * mapToResults turns each combination into a Search.Results. The whole chain starts only after the
 * currency repository emits.
 */
package com.calbelor.sdk.engine

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.City
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.Poi
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchCreateRequest
import com.calbelor.api.model.SearchDisplayData
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.api.model.Season
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.kotlin.getRoomAvailability
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

/**
 * calbelorApi serves every network request in the class, while buildInfo supplies the search mode
 * and the fallback marker.
 */
@Suppress("LongParameterList", "LargeClass")
class SearchEngine(
    val calbelorApi: CalbelorApi,
    val rxSchedulers: RxSchedulers,
    val currencyRepository: CurrencyRepository,
    val buildInfo: BuildInfo,
) {

    /**
     * Each call gets its own cached sources and its own accumulatedResults list, so two searches
     * never share state.
     */
    fun newSearch(searchInitialData: SearchInitialData): Observable<Search> {
        // Cached because both createSearch and requestLocationInfo subscribe to it; without
        // cache() the nearby-cities request would run twice.
        val nearbyCities = nearbyCities(
            searchParams = searchInitialData.searchParams
        )
            .subscribeOn(rxSchedulers.io())
            .cache()

        val searchInfo = createSearch(
            searchParams = searchInitialData.searchParams,
            requestFlags = searchInitialData.requestFlags,
            nearbyCitiesSingle = nearbyCities
        )
            .subscribeOn(rxSchedulers.io())
            .cache()

        val searchDisplayData = searchInfo.requestDisplayData()
            .subscribeOn(rxSchedulers.io())
            .cache()

        val locationInfo = searchInfo.requestLocationInfo(nearbyCities)
            .subscribeOn(rxSchedulers.io())
            .cache()

        val seasonsInfo = locationInfo.prepareSeasonsInfo(searchInitialData.searchParams)
            .subscribeOn(rxSchedulers.io())
            .cache()

        val suggestions = suggestionsList(searchInitialData.searchParams)
            .subscribeOn(rxSchedulers.io())
            .cache()

        // Not cached because only the combineLatest below subscribes to it.
        val gatesAdditionalInfo = requestGatesAdditionalInfo()
            .subscribeOn(rxSchedulers.io())

        // Passed to OffersObservableFunction, so responses collected while polling live for the
        // lifetime of this search only.
        val accumulatedResults = mutableListOf<SearchResultResponse>()
        val hotelOffersObservable = searchInfo
            .flatMapObservable(OffersObservableFunction(this, accumulatedResults))
        val progressObservable = searchInfo
            .flatMapObservable(ProgressObservableFunction(this, hotelOffersObservable, searchInitialData))

        // Six of these sources are Singles that emit once, so the offers stream is what drives
        // repeated emissions. Nothing is emitted until all seven have produced a value, and an
        // error in any source ends the combined stream.
        val searchObservable = Observables.combineLatest(
            searchInfo.toObservable(),
            searchDisplayData.toObservable(),
            locationInfo.toObservable(),
            seasonsInfo.toObservable(),
            hotelOffersObservable.filter(ResultsFilter(searchInitialData)),
            suggestions.toObservable(),
            gatesAdditionalInfo.toObservable()
        ) { searchInfo,
            displayData,
            locationInfo,
            seasonsInfo,
            searchResults,
            suggestions,
            gatesAdditionalInfo ->
            mapToResults(
                searchInitialData = searchInitialData,
                searchInfo = searchInfo,
                displayData = displayData,
                hotelsInCities = locationInfo.hotelsInCities,
                poisInCities = locationInfo.poisInCities,
                seasonsInCities = seasonsInfo,
                offerResults = searchResults,
                suggestions = suggestions,
                gatesInfoMap = gatesAdditionalInfo
            )
        }

        // The emitted currency value is not read. The inner stream is only subscribed once
        // observeCurrencies emits.
        return currencyRepository.observeCurrencies()
            .flatMapObservable {
                // The timer emits once, 4000 ms after this inner stream is subscribed, so combined
                // emissions are held back until then. After that, each new search emission passes
                // through with the timer's last value.
                @Suppress("MagicNumber")
                Observables.combineLatest(
                    searchObservable,
                    Observable.timer(4000, TimeUnit.MILLISECONDS, rxSchedulers.io()),
                    CombineLatestFunction()
                )
                    .startWithDefault(progressObservable)
            }
            .subscribeOn(rxSchedulers.io())
    }

    /**
     * offerResults must be non-empty, because last() throws on an empty list.
     */
    fun mapToResults(
        searchInitialData: SearchInitialData,
        searchInfo: SearchInfo,
        displayData: SearchDisplayData,
        hotelsInCities: Map<City, List<Hotel>>,
        poisInCities: Map<City, List<Poi>>,
        seasonsInCities: Map<City, List<Season>>,
        offerResults: List<SearchResultResponse>,
        suggestions: List<Int>,
        gatesInfoMap: Map<Int, GateAdditionalInfo>
    ): Search.Results {
        // Completion is judged only by the newest response, regardless of the flags in earlier
        // ones.
        val isCompleteSearch = offerResults.last().stopFlag
        val gates = searchInfo.gates
        // True when at least one gate marked important has been received in any response. It is
        // passed as trustResults when computing room availability.
        val importantGateCompleted = gates.any { gate ->
            gate.isImportant && offerResults.isGateCompleted(gate.id)
        }
        // A hotel listed under two cities appears twice, because the lists are flattened without
        // de-duplication.
        val gloriousHotels = hotelsInCities.values.flatten()
        // Proposals for a hotel are concatenated across every accumulated response, in response
        // order.
        val gloriousResults = gloriousHotels.map { hotel ->
            // Discounts and highlights are always taken from the latest response
            val successHotelOffers = offerResults
                .flatMap { responseData: SearchResultResponse ->
                    responseData.proposalsByHotel[hotel.id].orEmpty()
                        .plusLastResponseData(isCompleteSearch, hotel, offerResults.last())
                }

            // Rooms stay LOADING until the newest response carries stopFlag, so availability is
            // computed only once per finished search.
            var rooms = RoomsAvailability.LOADING
            if (isCompleteSearch) {
                rooms = hotel.getRoomAvailability(
                    offers = successHotelOffers.orEmpty(),
                    searchParams = searchInitialData.searchParams,
                    trustResults = importantGateCompleted
                )
            }

            // Badges come from the display data for this hotel. They fall back to the hotel's own
            // badges when that entry is absent or empty. rank may be null when the display data
            // has no entry.
            GodHotel(
                hotel = hotel,
                proposals = successHotelOffers.orEmpty(),
                badges = displayData.badges.badgesByHotel[hotel.id].orEmpty()
                    .takeIf { it.isNotEmpty() } ?: hotel.badges,
                rank = displayData.rankByHotel[hotel.id],
                roomsAvailability = rooms
            )
        }

        // In gatesCompletion, gates sharing an id collapse into one entry, and the last gate wins.
        return Search.Results(
            searchInitialData = searchInitialData,
            searchInfo = searchInfo,
            hotels = gloriousResults,
            suggestions = suggestions,
            vibeBadges = displayData.badges.vibeBadges,
            pois = poisInCities,
            seasonsInfo = seasonsInCities,
            gatesInfo = gatesInfoMap,
            gatesCompletion = gates.associate { gate -> gate.id to (offerResults.isGateCompleted(gate.id)) },
            isCompleteSearch = isCompleteSearch
        )
    }

    fun createSearch(
        searchParams: SearchParams,
        requestFlags: RequestFlags,
        nearbyCitiesSingle: Single<List<City>>
    ): Single<SearchInfo> {
        // Waits for nearby cities, because both the locations list and the engine choice depend on
        // them.
        return nearbyCitiesSingle.flatMap { cities ->
            calbelorApi.createSearch(
                SearchCreateRequest(
                    hotelsEngine = buildInfo.hotelsSearchMode.switchToMetaIfRequired(
                        searchParams = searchParams,
                        nearbyCities = cities
                    ),
                    locations = cities.map(City::id),
                    cityId = (searchParams.destinationData as? DestinationData.City)?.cityId,
                    hotelId = (searchParams.destinationData as? DestinationData.Hotel)?.hotelId,
                    locationCoordinates = searchParams.destinationData.location,
                    excludeHotels = emptyList(),
                    checkIn = searchParams.calendarData.checkIn,
                    checkOut = searchParams.calendarData.checkOut,
                    rooms = toRooms(searchParams.guestsData.adults, searchParams.guestsData.kids),
                    currency = searchParams.additionalData.currency,
                    marker = requestFlags.marker ?: buildInfo.referrer,
                    flags = requestFlags.toMap()
                )
            )
        }
    }

    /**
     * Example: with BOOKING_EXCLUSIVE, a destination not needing meta search, and cities [A needs
     * meta, B doesn't], hasMetaCities is true and BOOKING_EXCLUSIVE is kept. With an empty city
     * list, any() is false, so META is returned.
     */
    fun BuildInfo.HotelsSearchMode.switchToMetaIfRequired(
        searchParams: SearchParams,
        nearbyCities: List<City>
    ): BuildInfo.HotelsSearchMode {
        // True when at least one nearby city does not require meta search.
        val hasMetaCities = nearbyCities.any { !it.metaSearchRequired }

        return when (this) {
            // Both conditions must hold to stay exclusive; any other combination falls back to
            // META.
            BuildInfo.HotelsSearchMode.BOOKING_EXCLUSIVE -> if (!searchParams.destinationData.metaSearchRequired && hasMetaCities) {
                BuildInfo.HotelsSearchMode.BOOKING_EXCLUSIVE
            } else {
                BuildInfo.HotelsSearchMode.META
            }
            BuildInfo.HotelsSearchMode.META -> BuildInfo.HotelsSearchMode.META
        }
    }

    /**
     * Combines the search info with the nearby cities through LocationInfoFunction, which receives
     * this engine.
     */
    fun Single<SearchInfo>.requestLocationInfo(
        nearbyCities: Single<List<City>>
    ): Single<LocationInfoResponse> {
        return flatMap(LocationInfoFunction(this@SearchEngine, nearbyCities))
    }

    fun Single<LocationInfoResponse>.prepareSeasonsInfo(
        searchParams: SearchParams
    ): Single<Map<City, List<Season>>> {
        return map(SeasonsInfoFunction(searchParams))
    }

    /**
     * Runs the display-data request on the io scheduler, in addition to the subscribeOn in
     * newSearch.
     */
    fun Single<SearchInfo>.requestDisplayData(): Single<SearchDisplayData> {
        return flatMap { calbelorApi.searchDisplayData(it) }
            .subscribeOn(rxSchedulers.io())
    }

    /**
     * Only city and hotel destinations send an id-and-type pair; every other destination sends
     * null and relies on the location alone.
     */
    fun nearbyCities(
        searchParams: SearchParams
    ): Single<List<City>> {
        return calbelorApi.nearbyCities(
            location = searchParams.destinationData.location,
            destination = when (searchParams.destinationData) {
                is DestinationData.City -> searchParams.destinationData.cityId to HOTELS_LOCATION_TYPE
                is DestinationData.Hotel -> searchParams.destinationData.hotelId to HOTELS_HOTEL_TYPE
                else -> null
            },
            engine = buildInfo.hotelsSearchMode.engine
        )
    }

    /**
     * Always returns exactly one room. For example, adults 2 with kids [5, 8] gives Room(2,
     * [Kid(5), Kid(8)]), and null kids gives an empty kid list.
     */
    fun toRooms(adults: Int, kids: List<Int>?): List<SearchCreateRequest.Room> {
        val kidsList = kids?.map { kidAge: Int -> SearchCreateRequest.Kid(kidAge) }.orEmpty()
        return listOf(
            SearchCreateRequest.Room(
                adults = adults,
                kids = kidsList
            )
        )
    }

    /**
     * Before the search finishes, proposals pass through unchanged.
     */
    fun List<Proposal>.plusLastResponseData(
        finalResults: Boolean,
        hotel: Hotel,
        results: SearchResultResponse
    ): List<Proposal> {
        return if (!finalResults) {
            this
        } else {
            // Discount and highlight are looked up by hotel, then gate, then room. copy replaces
            // both fields, so a value missing from the last response becomes null. A discount with
            // changePercentage 0 is also turned into null.
            map { proposal ->
                val discount = results.discountsByHotel[hotel.id]
                    ?.get(proposal.gate.id)
                    ?.get(proposal.roomId)
                    ?.takeIf { it.changePercentage != 0 }
                val highlight = results.highlightsByHotel[hotel.id]
                    ?.get(proposal.gate.id)
                    ?.get(proposal.roomId)
                proposal.copy(discount = discount, highlight = highlight)
            }
        }
    }

    /**
     * Suggestions are requested only for hotel destinations; any other destination gets an empty
     * list at once, so combineLatest is not held back.
     */
    fun suggestionsList(searchParams: SearchParams): Single<List<Int>> {
        return if (searchParams.destinationData is DestinationData.Hotel) {
            calbelorApi.hotelSuggestions(
                hotelId = searchParams.destinationData.hotelId,
                checkIn = searchParams.calendarData.checkIn,
                checkOut = searchParams.calendarData.checkOut,
                adults = searchParams.guestsData.adults,
                currency = searchParams.additionalData.currency
            )
                .map(SuggestionIdsMapper)
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * A failed request is turned into an empty list before mapping, so the error never reaches
     * combineLatest and cannot end the search.
     */
    fun requestGatesAdditionalInfo(): Single<Map<Int, GateAdditionalInfo>> {
        return calbelorApi.gatesAdditionalInfo()
            .onErrorReturnItem(emptyList())
            .map(GatesAdductionalInfoMapper)
    }

    /**
     * Sends every gate id seen in earlier responses. For example, responses with gates {1, 2} and
     * {2, 3} send [1, 2, 3].
     */
    fun searchResults(
        searchInfo: SearchInfo,
        receivedResults: List<SearchResultResponse>
    ): Single<SearchResultResponse> {
        val gates = buildList {
            receivedResults.forEach { result ->
                addAll(result.gates.keys)
            }
        }

        return calbelorApi.searchResult(
            searchInfo = searchInfo,
            gates = gates.distinct()
        )
    }

    /**
     * A gate counts as completed once any response marks it received. A missing entry or a null
     * flag counts as not completed.
     */
    fun List<SearchResultResponse>.isGateCompleted(
        gateId: Int
    ): Boolean {
        return any { responseData -> responseData.gates[gateId]?.received == true }
    }

    /**
     * The type strings paired with city and hotel ids in nearbyCities.
     */
    private companion object {
        const val HOTELS_LOCATION_TYPE = "location"
        const val HOTELS_HOTEL_TYPE = "hotel"
    }
}
