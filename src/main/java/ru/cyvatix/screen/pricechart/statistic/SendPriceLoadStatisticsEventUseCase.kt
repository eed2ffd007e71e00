/*
 * Builds and sends one explore statistics event about the chart's prices. invoke reads the prices
 * for the chart's request params and groups the departure prices into 7-day blocks counted from
 * today. For a round trip it also takes the return prices listed under the chosen departure date.
 * It sends both, with search data built from the chart params, the first search segment and the
 * passengers. The work runs only when the returned Completable is subscribed, on the thread that
 * subscribes it.
 */
package ru.cyvatix.screen.pricechart.statistic

import cyvatix.explore.statistics.ExploreStatistics
import cyvatix.explore.statistics.model.ExploreSearchStatisticsData
import cyvatix.explore.statistics.model.ExploreSearchStatisticsData.PeriodType
import cyvatix.explore.statistics.model.ExploreSearchStatisticsData.PlaceType
import cyvatix.explore.statistics.model.ExploreSearchStatisticsData.TripClass
import cyvatix.explore.statistics.pricesload.MinPricesStatisticsData
import cyvatix.explore.statistics.pricesload.MinPricesStatisticsData.DayPricesStatisticsData
import cyvatix.explore.statistics.pricesload.MinPricesStatisticsData.WeekPricesStatisticsData
import io.reactivex.Completable
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.toRequestParams

/**
 * Reports which prices the chart showed: the lowest departure price of each week from today and,
 * for a round trip, the return prices of each day after the chosen departure. Reads only the
 * cache, so it sends nothing until the prices have loaded.
 */
class SendPriceLoadStatisticsEventUseCase(
    private val params: PriceChartParams,
    private val priceChartRepository: PriceChartRepository,
    private val localDateRepository: LocalDateRepository,
    private val searchParams: SearchParams,
    private val exploreStatistics: ExploreStatistics,
) {

    operator fun invoke(): Completable = Completable.fromAction {
        // The request params carry the chart's direct filter, so the cache entry read matches that
        // filter; a cache miss completes normally, not with an error.
        val prices = priceChartRepository.getCachedPrices(params.toRequestParams(params.isDirectFilterApplied))
            ?: return@fromAction
        // Today anchors week 0, so the first block runs from today through the sixth day after it.
        val today = localDateRepository.getCurrentLocalDate()

        // Keys are ISO date strings; LocalDate.parse throws on any other form, and fromAction
        // turns that into an error of the Completable.
        val departPrices = prices.departPriceMap.mapKeys { (date, _) -> LocalDate.parse(date) }
        val oneWay = WeekPricesStatisticsData(today, pricesByWeek(today, departPrices))
        val roundTrip = if (params.isRoundtrip) {
            // Return prices are nested under the departure date's ISO string; a departure without
            // an entry gives an empty list, not null.
            val returnPrices = prices.returnPriceMap[params.departureDate.format(DateTimeFormatter.ISO_DATE)].orEmpty()
                .mapKeys { (date, _) -> LocalDate.parse(date) }
            // Sorting keeps list positions in date order, but gaps are not kept: prices for the
            // 3rd and 5th day after departure become two adjacent entries.
            DayPricesStatisticsData(
                departDate = params.departureDate,
                pricesByDay = returnPrices.keys.sorted().map { returnPrices[it] }
            )
        } else {
            null
        }

        exploreStatistics.sendPriceChartOnResultsPricesLoadEvent(
            searchStatisticsData(),
            MinPricesStatisticsData(oneWayPricesStatisticsData = oneWay, roundTripPricesStatisticsData = roundTrip)
        )
    }

    /** The lowest price of each 7-day week from [start] to the last priced day; null for weeks without prices. */
    private fun pricesByWeek(start: LocalDate, prices: Map<LocalDate, Long>): List<Long?> {
        // An empty price map gives an empty list.
        val last = prices.keys.maxOrNull() ?: return emptyList()
        // The count runs to the block holding the last priced day: 0 to 6 days after start gives
        // one week, 7 gives two. Truncating division also gives one week when the last day is 1 to
        // 6 days before start; it stays 0 from seven days before start on.
        val weeks = (ChronoUnit.DAYS.between(start, last) / 7 + 1).toInt().coerceAtLeast(0)
        // Each week filters the whole map; the isBefore check is needed because truncating
        // division also puts days 1 to 6 before start into week 0. Example: prices 500 at start+1,
        // 300 at start+9 and 400 at start+10 give two weeks, [500, 300].
        return (0 until weeks).map { week ->
            prices.filterKeys { ChronoUnit.DAYS.between(start, it) / 7 == week.toLong() && !it.isBefore(start) }
                .values.minOrNull()
        }
    }

    private fun searchStatisticsData(): ExploreSearchStatisticsData {
        // Only the first segment's origin and destination types are read; with no segments both
        // fall back to CITY through placeType.
        val segment = searchParams.segments.firstOrNull()
        // The period is always one day with no flexible range or months; trip class "Y" maps to
        // economy and any other value to business.
        return ExploreSearchStatisticsData(
            departureType = placeType(segment?.originTypeString),
            departureIata = params.origin,
            arrivalType = placeType(segment?.destinationTypeString),
            arrivalIata = params.destination,
            periodType = PeriodType.DAY,
            departureDay = params.departureDate,
            flexibleDayRange = false,
            departureMonths = emptyList(),
            roundTrip = params.isRoundtrip,
            arrivalDay = params.returnDate,
            monthArrivalMinDays = null,
            monthArrivalMaxDays = null,
            adults = searchParams.passengers.adults,
            children = searchParams.passengers.children,
            infants = searchParams.passengers.infants,
            tripClass = if (searchParams.tripClass == "Y") TripClass.ECONOMY else TripClass.BUSINESS,
            filters = null,
        )
    }

    /**
     * Compares each PlaceType's value with the type lower-cased in the root locale, so the device
     * language does not change the result; a null or unmatched type gives CITY.
     */
    private fun placeType(type: String?): PlaceType =
        PlaceType.values().firstOrNull { it.value == type?.lowercase(Locale.ROOT) } ?: PlaceType.CITY
}
