/*
 * Sends the price chart's open, close and search events to the tracker. track merges the route and
 * the opening source, fixed by the params given at construction, with the extra params of each
 * event.
 */
package ru.cyvatix.screen.pricechart.statistic

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsParam.CustomParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.api.TrackingSystemData
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.screen.pricechart.model.PriceChartParams

/** Events of the price chart, each with the route and where the chart was opened from. */
class PriceChartStatistics(
    private val params: PriceChartParams,
    private val statisticsTracker: StatisticsTracker,
) {

    fun sendPriceChartOpenEvent() = track(PriceChartOpen)

    fun sendPriceChartCloseEvent() = track(PriceChartClose)

    /**
     * Dates go out in ISO year-month-day form; without a return date the ReturningDeparture entry
     * is still sent, with a null value.
     */
    fun sendSearchStartEvent(departureDate: LocalDate, returnDate: LocalDate?) =
        track(
            PriceChartSearch,
            StatisticsParam.DepartingDeparture to departureDate.format(DateTimeFormatter.ISO_DATE),
            StatisticsParam.ReturningDeparture to returnDate?.format(DateTimeFormatter.ISO_DATE),
        )

    private fun track(event: StatisticsEvent, vararg extra: Pair<StatisticsParam, Any?>) {
        // Map plus adds the extra pairs after the base ones, so an extra key equal to Origin,
        // Destination or source would replace that value; source is the enum name in lower case,
        // for example results.
        statisticsTracker.trackEvent(
            event,
            mapOf(
                StatisticsParam.Origin to params.origin,
                StatisticsParam.Destination to params.destination,
                CustomParam("source") to params.source.name.lowercase(),
            ) + extra
        )
    }

    private object PriceChartOpen : StatisticsEvent(TrackingSystemData.Firebase("price_chart_open"))
    private object PriceChartClose : StatisticsEvent(TrackingSystemData.Firebase("price_chart_close"))
    private object PriceChartSearch : StatisticsEvent(TrackingSystemData.Firebase("price_chart_search"))
}
