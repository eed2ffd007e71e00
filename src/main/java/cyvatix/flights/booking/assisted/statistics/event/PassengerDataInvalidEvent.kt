package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.statistics.param.PassengerFormField
import cyvatix.flights.booking.assisted.statistics.param.ValidationError
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The data of one passenger failed validation: on the booking page (the passenger only), or on
 * the passenger form, with each invalid field, its error and the entered value as JSON.
 */
internal class PassengerDataInvalidEvent private constructor(
    params: Map<String, Any?>,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = params,
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "invalid",
        category = "passenger",
        label = "data",
    )
) {

    constructor(
        passengerPosition: Int,
        passengerType: BookParams.PassengerType,
    ) : this(passengerDataParams(passengerPosition, passengerType, documentType = null, nationality = null))

    constructor(
        passengerPosition: Int,
        passengerType: BookParams.PassengerType,
        documentType: BookParams.DocumentType,
        nationality: String,
        invalidFields: Map<PassengerFormField, ValidationError>,
    ) : this(
        passengerDataParams(passengerPosition, passengerType, documentType, nationality) + mapOf(
            "invalid_fields" to Json.encodeToString(invalidFields.mapKeys { (field, _) -> field.serialName() }),
        )
    )
}
