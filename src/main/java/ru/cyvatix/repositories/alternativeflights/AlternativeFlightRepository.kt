/*
 * Loads two lists of cheaper alternatives to the current search and caches them in fields: other
 * dates on the same route from the min-prices API, and other routes from the mobile intelligence
 * API. loadData() drops earlier subscriptions and then starts both requests on the io scheduler.
 * The getters return whatever the last finished request stored. Both requests read the current
 * params from SearchParamsRepository at call time. The extension functions convert the API items
 * into AlternativeFlight and the search params into the alternative-flights request.
 */
package ru.cyvatix.repositories.alternativeflights

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDate

import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobileintelligence.objects.AlterFlightResponse
import ru.cyvatix.api.mobileintelligence.objects.PlaceDto
import ru.cyvatix.api.mobileintelligence.params.AlterFlightRequest
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.getDestinationIata
import ru.cyvatix.repositories.alternativeflights.model.AlternativeFlight
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

import kotlin.math.roundToInt

class AlternativeFlightRepository(
    private val minPriceApi: MinPricesService,
    private val intelligenceApi: MobileIntelligenceApi.Service,
    private val searchParamsRepository: SearchParamsRepository
) {
    /**
     * Holds both running loads, so loadData() can dispose stale ones before starting new requests.
     */
    private var disposables = CompositeDisposable()
    /**
     * Replaced as a whole on each completed load; it stays an empty list until the first load
     * finishes.
     */
    private var cheaperDatesData = listOf<AlternativeFlight>()
    private var cheaperRoutesData = listOf<AlternativeFlight>()

    fun loadData() {
        // Clearing first disposes any loads still in flight, so results from an earlier search
        // cannot overwrite the lists once a new search starts.
        disposables.clear()
        loadAlternativeDates()
        loadAlternativeRoutes()
    }

    fun getCheaperDatesData(): List<AlternativeFlight> =
        cheaperDatesData

    fun getCheaperRoutesData(): List<AlternativeFlight> =
        cheaperRoutesData

    /**
     * Requires at least one segment, since first() throws on an empty list. The returned
     * Disposable is also added to disposables, so callers need not dispose it themselves.
     */
    fun loadAlternativeDates(): Disposable {
        val params = searchParamsRepository.get()
        // onErrorReturn follows map, so an API failure or a date that LocalDate.parse rejects
        // yields an empty list; the cached list is then replaced by an empty one rather than kept.
        return minPriceApi
            .getNearestPrices(
                params.segments.first().origin ?: "",
                params.getDestinationIata(),
                params.segments.first().date,
                // Return date is only sent for searches with more than one segment
                if (params.segments.size > 1) params.segments.last().date else null,
                returnRange = 1
            )
            .map { prices ->
                prices.prices
                    ?.map { item -> item.toAlternativeFlight() }
                    ?: listOf()
            }
            .onErrorReturn { emptyList() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { data -> cheaperDatesData = data })
            .addTo(disposables)
    }

    /**
     * Builds the request from the current search params on every call; as with dates, any failure
     * ends in an empty cached list.
     */
    fun loadAlternativeRoutes(): Disposable {
        return intelligenceApi.getAlternativeFlights(searchParamsRepository.get().toAltFlightsRequest())
            .map { response ->
                response.alternativeFlights
                    ?.mapNotNull { it.toAlternativeFlight() }
                    ?: listOf()
            }
            .onErrorReturn { emptyList() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { data -> cheaperRoutesData = data })
            .addTo(disposables)
    }

    /**
     * A flight counts as direct only when numberOfChanges equals 0. The return date is parsed only
     * when present.
     */
    fun PriceCalendarItem.toAlternativeFlight(): AlternativeFlight {
        return AlternativeFlight(
            origin = origin,
            destination = destination,
            departDate = LocalDate.parse(departDate),
            returnDate = returnDate?.let { LocalDate.parse(it) },
            price = value.toLong(),
            isDirect = numberOfChanges == 0
        )
    }

    /**
     * Returns null when the origin code, destination code, price or depart date is missing, and
     * the mapNotNull in loadAlternativeRoutes drops those items. A missing isDirect counts as not
     * direct. Coverage is the hit ratio rounded to the nearest Int; for example, 72.5 becomes 73.
     */
    fun AlterFlightResponse.AlterFlightDto.toAlternativeFlight(): AlternativeFlight? {
        val origin = origin?.code ?: return null
        val destination = destination?.code ?: return null
        val price = price ?: return null
        val departDate = departDate ?: return null
        return AlternativeFlight(
            origin = origin,
            destination = destination,
            departDate = LocalDate.parse(departDate),
            returnDate = returnDate?.let { LocalDate.parse(it) },
            price = price,
            isDirect = isDirect ?: false,
            distance = alternativeDistance,
            coverage = alternativeOriginHitRatio?.roundToInt()
        )
    }

    /**
     * Maps each segment one to one, keeping its date and wrapping origin and destination with
     * their type strings in PlaceDto. Trip class and passengers pass through unchanged.
     */
    fun SearchParams.toAltFlightsRequest(): AlterFlightRequest {
        val segmentsRequest = segments.map { segment ->
            AlterFlightRequest.FlightSegmentDto(
                date = segment.date,
                origin = PlaceDto(segment.originTypeString, segment.origin),
                destination = PlaceDto(segment.destinationTypeString, segment.destination)
            )
        }
        return AlterFlightRequest(
            AlterFlightRequest.SearchInfoDto(
                segments = segmentsRequest,
                tripClass = tripClass,
                passengers = passengers
            )
        )
    }
}
