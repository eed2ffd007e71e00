/*
 * Turns minimum-price statistics for the price chart into a flat string map and reports it to the
 * tracker as a prices-load event. The map from fillPricesLoadParams is merged with the search
 * parameters by ExploreStatisticsParamsFactory before tracking. The class keeps no state between
 * calls.
 */
package cyvatix.explore.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.explore.common.domain.model.PricesLoadType
import cyvatix.explore.statistics.model.ExploreSearchStatisticsData
import cyvatix.explore.statistics.pricesload.MinPricesStatisticsData
import org.threeten.bp.format.DateTimeFormatter

class ExploreStatistics(
    private val statisticsTracker: StatisticsTracker
) {

    /**
     * The event type is fixed to PRICECHART, and the search data supplies the shared search
     * fields.
     */
    fun sendPriceChartOnResultsPricesLoadEvent(exploreSearchStatisticsData: ExploreSearchStatisticsData, minPricesStatisticsData: MinPricesStatisticsData) {

        val priceLoadsParams = fillPricesLoadParams(PricesLoadType.PRICECHART, minPricesStatisticsData)

        statisticsTracker.trackEvent(StatisticsEvent.PricesLoad, ExploreStatisticsParamsFactory.create(exploreSearchStatisticsData, priceLoadsParams))
    }

    /**
     * Pairs are added with map plus pair, so a later pair replaces an earlier one with the same
     * key. When both round-trip and return data exist, the return week prices and start day end up
     * under Roundtrip Array and Roundtrip Depart Date.
     */
    fun fillPricesLoadParams(pricesLoadType: PricesLoadType, minPricesStatisticsData: MinPricesStatisticsData): Map<String, String> {
        var map: Map<String, String> = mapOf(
            "Type" to pricesLoadType.value,
            "Oneway Array" to minPricesStatisticsData.oneWayPricesStatisticsData.pricesByWeek.toString(),
            "Start Date" to minPricesStatisticsData.oneWayPricesStatisticsData.startDay.format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        )
        if (minPricesStatisticsData.roundTripPricesStatisticsData != null) {
            map = map + ("Roundtrip Array" to minPricesStatisticsData.roundTripPricesStatisticsData
                ?.pricesByDay.toString())
        }
        if (minPricesStatisticsData.roundTripPricesStatisticsData != null) {
            // Round-trip data without a depart date still adds this key, with the value none.
            map = map + ("Roundtrip Depart Date" to (minPricesStatisticsData.roundTripPricesStatisticsData
                ?.departDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "none"))
        }
        if (minPricesStatisticsData.returnPricesStatisticsData != null) {
            map = map + ("Roundtrip Array" to minPricesStatisticsData.returnPricesStatisticsData
                ?.pricesByWeek.toString())
        }
        // The return-date pair is always built but kept only when return data exists. Without
        // return or round-trip data, the result holds just the three one-way keys.
        val mapWithReturnDate =
            map + ("Roundtrip Depart Date" to (minPricesStatisticsData.returnPricesStatisticsData
                ?.startDay?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "none"))
        return if (minPricesStatisticsData.returnPricesStatisticsData != null) mapWithReturnDate else map
    }

    init {
        ExploreStatisticsData()
    }
}
