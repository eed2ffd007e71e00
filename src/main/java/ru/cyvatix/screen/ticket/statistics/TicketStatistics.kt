/*
 * Builds the ticket-shown and ticket-info-shown analytics events from a single
 * TicketStatisticsParams value. Both events share the base parameter map, and the info event also
 * carries two optional keys. Keys are snake_case strings wrapped as custom params, and values,
 * including nulls, are passed through unchanged.
 */
package ru.cyvatix.screen.ticket.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

class TicketStatistics(private val statisticsTracker: StatisticsTracker) {
    fun sendTicketShowed(params: TicketStatisticsParams) {
        statisticsTracker.trackEvent(
            StatisticsEvent.TicketShowed,
            prepareBaseTicketParams(params)
        )
    }

    fun sendTicketInfoShowed(params: TicketStatisticsParams) {
        // Map addition lets right-hand entries win on equal keys, but the two key sets here do not
        // overlap, so the info event carries 24 base entries plus 2 optional ones, 26 in all.
        val ticketInfoParams = prepareBaseTicketParams(params) + prepareOptionalTicketParams(params)
        statisticsTracker.trackEvent(StatisticsEvent.TicketInfoShowed, ticketInfoParams)
    }

    /**
     * Keys are sent exactly as spelled here. "baggage_available" carries the upSellAvailable flag,
     * and "ticket_badges" carries the bagdes list.
     */
    fun prepareBaseTicketParams(params: TicketStatisticsParams): Map<StatisticsParam, Any?> {
        return mapOf(
            "search_id" to params.searchId,
            "ticket_signature" to params.sign,
            "main_airline" to params.mainAirline,
            "airlines" to params.airlines,
            "ticket_position" to params.ticketPosition,
            "main_gate_id" to params.mainGateId,
            "gate_ids" to params.gateIds,
            "flights_count" to params.flightCount,
            "baggage_available" to params.upSellAvailable,
            "baggage_option" to params.baggageOption,
            "price" to params.price,
            "unified_price" to params.unifiedPrice,
            "second_unified_price" to params.secondUnifiedPrice,
            "currency" to params.currency,
            "flights_time" to params.flightsTimeBySegments,
            "layovers_count" to params.layoversCount,
            "layovers_length" to params.layoversLength,
            "ticket_badges" to params.bagdes,
            "ticket_tags" to params.tags,
            "ticket_raiting" to params.rating,
            "ticket_popularity" to params.popularity,
            "render_counter" to params.renderCounter,
            "is_search_expired" to params.isSearchResultsExpired,
            "service" to params.serviceName
        ).asStatisticParams()
    }

    /**
     * These two fields appear only in TicketInfoShowed, never in TicketShowed.
     */
    fun prepareOptionalTicketParams(params: TicketStatisticsParams): Map<StatisticsParam, Any?> {
        return mapOf(
            "is_search_finished" to params.isSearchFinished,
            "source" to params.source
        ).asStatisticParams()
    }

    /**
     * Keeps values as they are and wraps each key in StatisticsParam.CustomParam.
     */
    fun <T> Map<String, T>.asStatisticParams(): Map<StatisticsParam, T> {
        return mapKeys { (key, _) -> StatisticsParam.CustomParam(key) }
    }
}
