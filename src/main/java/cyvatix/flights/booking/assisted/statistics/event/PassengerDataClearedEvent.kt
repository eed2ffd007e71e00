package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataClearedSource

/**
 * The passenger form was cleared.
 */
internal class PassengerDataClearedEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType,
    nationality: String,
    source: PassengerDataClearedSource,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = passengerDataParams(passengerPosition, passengerType, documentType, nationality) + mapOf(
        "source" to source.serialName(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "cleared",
        category = "passenger",
        label = "data",
    )
)
