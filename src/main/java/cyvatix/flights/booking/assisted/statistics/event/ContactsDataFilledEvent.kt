package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The user finished filling in the contacts form.
 */
internal object ContactsDataFilledEvent : AssistedBookingEvent(
    isUserEvent = true,
    params = emptyMap(),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "filled",
        category = "booking",
        label = "contacts_data",
    )
)
