package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams

/**
 * The data of one passenger failed validation on booking.
 */
internal class PassengerDataInvalidEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "passenger_position" to passengerPosition,
        "passenger_type" to passengerType.passengerTypeParam(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "invalid",
        category = "booking",
        label = "passenger_data",
    )
)
