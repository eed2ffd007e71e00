/*
 * Sends purchase-browser events to the statistics tracker, each with parameters built from the
 * stored ticket. Every public method goes through track, which joins ticketParams with the event's
 * own parameters. Events reported by the page are sent under their own names, with their keys
 * wrapped as custom parameters.
 */
package ru.cyvatix.screen.purchasebrowser.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsParam.CustomParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.api.TrackingSystemData
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData

/**
 * Purchase events: each carries the search and the chosen ticket stored in [persistentData].
 */
class BrowserStatistics(
    private val persistentData: BuyStatisticsPersistentData,
    private val searchStatistics: SearchStatistics,
    private val statisticsMapper: StatisticsMapper,
    private val statisticsTracker: StatisticsTracker,
) {

    fun sendTicketClick() = track(StatisticsEvent.TicketClick)

    fun sendTicketClickSuccess(clickId: String) = track(StatisticsEvent.TicketClickSuccess, CLICK_ID to clickId)

    fun sendCheckoutClose(secondsOpen: Long) = track(StatisticsEvent.TicketCheckoutClose, DURATION to secondsOpen)

    fun sendTicketOutdated() = track(StatisticsEvent.TicketOutdate)

    fun sendAutofill(clickId: String?, gateKey: String?, isSuccess: Boolean) =
        track(StatisticsEvent.PassengersAutofill, CLICK_ID to clickId, GATE to gateKey, SUCCESS to isSuccess)

    fun sendGeneralError(reason: String) = track(StatisticsEvent.ErrorGeneral, REASON to reason)

    /**
     * Each key of the page's params map becomes a custom parameter of the same name, and its value
     * is passed through unchanged.
     */
    fun sendWebViewEvent(name: String, params: Map<String, Any?>) =
        track(WebViewEvent(name), *params.map { (key, value) -> CustomParam(key) to value }.toTypedArray())

    private fun track(event: StatisticsEvent, vararg extra: Pair<StatisticsParam, Any?>) {
        // The extra pairs are added after the ticket's, so on a clash they win: sendAutofill's
        // gate key replaces the gate name taken from the ticket.
        statisticsTracker.trackEvent(event, ticketParams() + extra)
    }

    private fun ticketParams(): Map<StatisticsParam, Any?> {
        // With no stored ticket, the event is sent with only its own parameters.
        val ticket: BoughtTicketParams = persistentData.boughtTicketParams ?: return emptyMap()
        // Without search parameters, no search fields are added. The ticket's own keys below
        // override any mapped key with the same name.
        val searchParams = ticket.searchParams?.let(statisticsMapper::mapSearchParams).orEmpty()
        return searchParams + mapOf(
            GATE to ticket.gateName,
            OFFER to ticket.offerKey,
            SEARCH_ID to ticket.searchId,
            StatisticsParam.ContentId to ticket.proposal.sign,
            BAGGAGE to ticket.hasBaggage,
            UPSELL to ticket.upSellAvailable,
        )
    }

    /** An event that the gate's page reported, sent under its own name. */
    private class WebViewEvent(name: String) : StatisticsEvent(TrackingSystemData.Firebase(name))

    /**
     * Parameter names used by both the ticket parameters and the per-event parameters.
     */
    private companion object {
        val CLICK_ID = CustomParam("click_id")
        val DURATION = CustomParam("duration")
        val GATE = CustomParam("gate")
        val OFFER = CustomParam("offer")
        val SEARCH_ID = CustomParam("search_id")
        val SUCCESS = CustomParam("success")
        val REASON = CustomParam("reason")
        val BAGGAGE = CustomParam("with_baggage")
        val UPSELL = CustomParam("upsell_available")
    }
}
