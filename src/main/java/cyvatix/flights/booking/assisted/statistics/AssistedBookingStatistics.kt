/*
 * Sends assisted booking events to a StatisticsTracker, adding booking identifiers from a mutable
 * field that setCommonParams replaces; events tracked before the first call still carry all four
 * identifier keys, with null values.
 */
package cyvatix.flights.booking.assisted.statistics

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.booking.assisted.statistics.event.AssistedBookingEvent

class AssistedBookingStatistics(
    private val statisticsTracker: StatisticsTracker,
) {

    private var commonParams: CommonParams? = null

    fun setCommonParams(commonParams: CommonParams) {
        this.commonParams = commonParams
    }

    fun trackEvent(event: AssistedBookingEvent) {
        // The identifier keys are put after the event's own params, so an event param named
        // order_id, for example, is overwritten; every key is then wrapped as a CustomParam.
        val params = buildMap {
            putAll(event.params)
            put("user_event", event.isUserEvent)
            put("click_id", commonParams?.clickId)
            put("order_id", commonParams?.orderId)
            put("gate_id", commonParams?.gateId)
            put("search_id", commonParams?.searchId)
        }.mapKeys<String, Any?, StatisticsParam> { (key, _) ->
            StatisticsParam.CustomParam(key)
        }
        statisticsTracker.trackEvent(event, params)
    }

    data class CommonParams(
        val clickId: String? = null,
        val orderId: String? = null,
        val gateId: Int,
        val searchId: String,
    )
}
