package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataSavedSource

/**
 * The passenger's data was saved to the booking.
 */
internal class PassengerDataSavedEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType,
    nationality: String,
    source: PassengerDataSavedSource,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = passengerDataParams(passengerPosition, passengerType, documentType, nationality) + mapOf(
        "source" to source.serialName(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "saved",
        category = "passenger",
        label = "data",
    )
)
