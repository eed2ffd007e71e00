package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The order offers more than one tariff, so the user may change it.
 */
internal object TariffChangeAvailableEvent : AssistedBookingEvent(
    isUserEvent = false,
    params = emptyMap(),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "available",
        category = "booking",
        label = "tariff_change",
    )
)
