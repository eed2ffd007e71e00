package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.statistics.param.PassengerFormField
import cyvatix.flights.booking.assisted.statistics.param.ValidationError
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The user left a field of the passenger form; whether the value changed, and the field's validation error if any.
 */
internal class PassengerDataEditedEvent(
    passengerPosition: Int,
    passengerType: BookParams.PassengerType,
    documentType: BookParams.DocumentType,
    nationality: String,
    field: PassengerFormField,
    isValueChanged: Boolean,
    validationError: ValidationError? = null,
) : AssistedBookingEvent(
    isUserEvent = true,
    params = passengerDataParams(passengerPosition, passengerType, documentType, nationality) + mapOf(
        "field" to field.serialName(),
        "is_value_changed" to isValueChanged,
        "validation_error" to validationError?.let { Json.encodeToString(it) },
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "edited",
        category = "passenger",
        label = "field",
    )
)
