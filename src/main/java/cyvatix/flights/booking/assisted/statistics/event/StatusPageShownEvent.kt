package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The payment success (status) page was shown.
 */
internal object StatusPageShownEvent : AssistedBookingEvent(
    isUserEvent = false,
    params = emptyMap(),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "status",
        label = "page",
    )
)
