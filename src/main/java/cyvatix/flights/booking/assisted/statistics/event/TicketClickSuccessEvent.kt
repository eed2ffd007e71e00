package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The order was created at the gate: the click on the ticket led to a bookable order.
 */
internal class TicketClickSuccessEvent(
    clickId: String,
    gateId: Int,
    gateLabel: String,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "click_id" to clickId,
        "gate_id" to gateId,
        "gate_label" to gateLabel,
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "success",
        category = "ticket",
        label = "click",
    )
)
