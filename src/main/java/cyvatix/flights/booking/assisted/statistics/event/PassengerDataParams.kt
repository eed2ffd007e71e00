package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.flights.booking.assisted.domain.model.BookParams

/**
 * The params every passenger form event starts with: which passenger, and the document type and
 * nationality on the form.
 */
internal fun passengerDataParams(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType?,
    nationality: String?,
): Map<String, Any?> = mapOf(
    "passenger_position" to passengerPosition,
    "passenger_type" to passengerType.passengerTypeParam(),
    "document_type" to documentType?.name?.lowercase(),
    "nationality" to nationality,
)
