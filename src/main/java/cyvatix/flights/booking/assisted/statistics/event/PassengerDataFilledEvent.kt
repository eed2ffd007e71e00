package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataFilledSource

/**
 * The passenger form was filled in at once, from a scanned or a saved document.
 */
internal class PassengerDataFilledEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType,
    nationality: String,
    source: PassengerDataFilledSource,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = passengerDataParams(passengerPosition, passengerType, documentType, nationality) + mapOf(
        "source" to source.serialName(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "filled",
        category = "passenger",
        label = "data",
    )
)
