package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The user pressed Book and the entered data passed validation.
 */
internal object BookingPageSubmitEvent : AssistedBookingEvent(
    isUserEvent = true,
    params = emptyMap(),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "submit",
        category = "booking",
        label = "page",
    )
)
