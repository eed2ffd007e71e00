package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The user opened the extra baggage screen.
 */
internal object BaggageOpenedEvent : AssistedBookingEvent(
    isUserEvent = true,
    params = emptyMap(),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "opened",
        category = "booking",
        label = "baggage",
    )
)
