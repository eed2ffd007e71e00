package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

/**
 * The user chose another tariff in the fare selector.
 */
internal class TariffChangedEvent(
    previousTariffId: String,
    tariffId: String,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = mapOf(
        "previous_tariff_id" to previousTariffId,
        "tariff_id" to tariffId,
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "changed",
        category = "booking",
        label = "tariff",
    )
)
