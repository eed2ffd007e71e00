package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataScanDocumentError

/**
 * Scanning a document failed, when taking the picture or when recognising it.
 */
internal class PassengerDataScanDocumentErrorEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType,
    nationality: String,
    error: PassengerDataScanDocumentError,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = passengerDataParams(passengerPosition, passengerType, documentType, nationality) + mapOf(
        "error_type" to error.serialName(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "error",
        category = "passenger",
        label = "scan_document",
    )
)
