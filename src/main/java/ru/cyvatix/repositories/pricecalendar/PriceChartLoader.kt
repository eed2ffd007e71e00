/*
 * Turns a flight search into min-price calendar request params and uses them to drive
 * PriceChartRepository. loadPriceCalendarData prefetches prices for the search's route into the
 * repository cache. addBestPriceToCalendar turns a found proposal into a calendar item and writes
 * it under the same params. Both methods pass the fixed 1 to 31 day trip duration, so for the same
 * search they build the same cache key.
 */
package ru.cyvatix.repositories.pricecalendar

import android.annotation.SuppressLint
import cyvatix.common.date.DateUtils
import cyvatix.common.priceutils.PassengerPriceCalculator
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.api.minprices.`object`.PriceCalendarRequestParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

class PriceChartLoader(
    private val priceCalculator: PassengerPriceCalculator,
    private val priceChartRepository: PriceChartRepository,
) {

    @SuppressLint("CheckResult")
    fun loadPriceCalendarData(searchParams: SearchParams) {
        // Both durations are non-null, so the duration derived from the segments is never used on
        // this path.
        val requestParams = convertToRequestParams(
            searchParams = searchParams,
            minTripDuration = 1,
            maxTripDuration = 31,
        )
        // Only fills the repository cache; the result itself is not used here
        priceChartRepository.getPrices(requestParams)
            .subscribeBy(onError = { })
    }

    /**
     * With nothing cached under these params, the repository entry becomes this single item.
     * Otherwise the item replaces a cached item that has the same dates, route and trip class.
     */
    fun addBestPriceToCalendar(searchParams: SearchParams, proposal: Proposal) {
        val requestParams = convertToRequestParams(
            searchParams = searchParams,
            minTripDuration = 1,
            maxTripDuration = 31,
        )
        val priceCalendarResponse = convertToPriceCalendarResponse(
            params = requestParams,
            searchParams = searchParams,
            proposal = proposal,
        )
        priceChartRepository.addBestPrice(requestParams, priceCalendarResponse)
    }

    /**
     * segments must not be empty, because first() throws on an empty list. A second segment marks
     * the request as round-trip. The days between the two segment dates are used only where the
     * caller passes a null duration.
     */
    private fun convertToRequestParams(
        searchParams: SearchParams,
        minTripDuration: Int?,
        maxTripDuration: Int?,
    ): PriceCalendarRequestParams {
        val firstSegment = searchParams.segments.first()
        val secondSegmentOrNull = searchParams.segments.getOrNull(1)
        val segmentsTripDuration = secondSegmentOrNull?.let { DateUtils.getDaysBetween(firstSegment.date, it.date) }
        return PriceCalendarRequestParams(
            origin = firstSegment.origin,
            destination = firstSegment.destination,
            onlyDirect = false,
            tripClass = convertTripClass(searchParams.tripClass),
            maxTripDuration = maxTripDuration ?: segmentsTripDuration,
            minTripDuration = minTripDuration ?: segmentsTripDuration,
            oneWay = secondSegmentOrNull == null,
        )
    }

    private fun convertTripClass(tripClass: String): Int {
        // Only the exact string "Y" maps to 0. Every other value, including lowercase "y", maps to
        // 1.
        return when (tripClass) {
            "Y" -> 0
            else -> 1
        }
    }

    private fun convertToPriceCalendarResponse(
        params: PriceCalendarRequestParams,
        searchParams: SearchParams,
        proposal: Proposal,
    ): PriceCalendarItem {
        val firstSegment = searchParams.segments.first()
        // For a one-way search there is no return segment, so the return date stays null.
        val lastSegment = if (params.oneWay) null else searchParams.segments.lastOrNull()
        // Route and trip class come from the request params and the dates come from the segments,
        // so the item can match cached items in the repository's same-params check. The price is
        // the proposal's pure price converted per paid passenger, with ceil set.
        return PriceCalendarItem(
            true,
            firstSegment.date,
            params.destination,
            0,
            proposal.totalDuration,
            params.origin,
            lastSegment?.date,
            true,
            params.tripClass,
            priceCalculator.totalToPerPassenger(
                total = proposal.purePrice,
                passengersCount = searchParams.passengers.paidPassengersCount,
                ceil = true
            ),
            if (params.onlyDirect) 0 else 1,
            null,
        )
    }
}
