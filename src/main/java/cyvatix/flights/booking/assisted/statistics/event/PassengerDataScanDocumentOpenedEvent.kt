package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams

/**
 * The user opened the document scanner.
 */
internal class PassengerDataScanDocumentOpenedEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType,
    nationality: String,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = passengerDataParams(passengerPosition, passengerType, documentType, nationality),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "opened",
        category = "passenger",
        label = "scan_document",
    )
)
