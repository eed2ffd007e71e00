package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams

/**
 * The user opened the form of one passenger.
 */
internal class PassengerDataOpenedEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = mapOf(
        "passenger_position" to passengerPosition,
        "passenger_type" to passengerType.passengerTypeParam(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "opened",
        category = "passenger",
        label = "data",
    )
)
