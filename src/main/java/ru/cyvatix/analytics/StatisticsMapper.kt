/*
 * Builds a flat map of analytics parameters from flight search parameters. mapSearchParams treats
 * the first segment as the outbound leg and the second, if present, as the return leg. It fills in
 * route, dates, passenger counts, the current region from the locale repository and the converted
 * trip class, and getRoute supplies the content id. Segments beyond the second are never read.
 */
package ru.cyvatix.analytics

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.statistics.api.StatisticsParam
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.statistics.converter.TripClassConverter

class StatisticsMapper(val localeRepository: LocaleRepository) {

    /**
     * Return-leg keys are absent for one-segment searches, and Nights is absent whenever both
     * dates are equal, so consumers must treat a missing key as not applicable.
     */
    fun mapSearchParams(searchParams: SearchParams): Map<StatisticsParam, Any?> {
        val paramsMap = mutableMapOf<StatisticsParam, Any?>()
        // first() throws NoSuchElementException when segments is empty, so callers must pass at
        // least one segment.
        val outboundDate = searchParams.segments.first().date
        // If the return date isn't set, both outbound and return dates equal the first segment's date.
        val returnDate = if (searchParams.segments.size > 1) searchParams.segments[1].date else outboundDate
        paramsMap[StatisticsParam.ContentType] = "flight"
        paramsMap[StatisticsParam.ContentId] = getRoute(searchParams)
        paramsMap[StatisticsParam.Origin] = searchParams.segments.first().origin
        paramsMap[StatisticsParam.Destination] = searchParams.segments.first().destination
        paramsMap[StatisticsParam.City] = searchParams.segments[0].destination
        paramsMap[StatisticsParam.Country] = localeRepository.currentRegion
        paramsMap[StatisticsParam.DepartingDeparture] = searchParams.segments[0].date
        paramsMap[StatisticsParam.DepartingArrival] = searchParams.segments[0].date
        paramsMap[StatisticsParam.TravelStart] = searchParams.segments[0].date

        if (searchParams.segments.size >= 2) {
            paramsMap[StatisticsParam.ReturningDeparture] = searchParams.segments[1].date
            paramsMap[StatisticsParam.ReturningArrival] = searchParams.segments[1].date
        }
        paramsMap[StatisticsParam.TravelEnd] = returnDate

        paramsMap[StatisticsParam.Adults] = searchParams.passengers.adults
        paramsMap[StatisticsParam.Children] = searchParams.passengers.children
        paramsMap[StatisticsParam.Infants] = searchParams.passengers.infants
        paramsMap[StatisticsParam.Passengers] = searchParams.passengers.passengersCount
        // Dates must be in yyyy-MM-dd form or parse throws; a one-way search never gets here
        // because returnDate falls back to outboundDate.
        if (outboundDate != returnDate) {
            val outbound = LocalDate.parse(outboundDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val returning = LocalDate.parse(returnDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            paramsMap[StatisticsParam.Nights] = DateUtils.daysBetween(outbound, returning)
        }
        paramsMap[StatisticsParam.TravelClass] = TripClassConverter.convert(searchParams.tripClass)
        return paramsMap
    }

    /**
     * Joins the first segment's codes with a hyphen, so origin MOW and destination LED give
     * MOW-LED; later segments are ignored.
     */
    fun getRoute(searchParams: SearchParams): String {
        val segment: Segment = searchParams.segments.first()
        return "${segment.origin}-${segment.destination}"
    }
}
