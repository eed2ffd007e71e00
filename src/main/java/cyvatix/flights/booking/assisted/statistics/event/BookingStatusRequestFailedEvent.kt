/*
 * Reports a booking request that failed without a usable response as a non-user Snowplow event,
 * turning the failure into a short error_type code and an error_info JSON string with its details.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.Response.Failure
import cyvatix.flights.booking.assisted.statistics.param.Request
import kotlinx.serialization.serializer
import cyvatix.flights.booking.assisted.domain.model.Response.Failure.HttpError
import cyvatix.flights.booking.assisted.domain.model.Response.Failure.NetworkError
import cyvatix.flights.booking.assisted.domain.model.Response.Failure.SerializationError
import cyvatix.flights.booking.assisted.domain.model.Response.Failure.UnexpectedError
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The when lists every Failure subtype with no else, so a new subtype must be mapped here before
 * this compiles.
 */
fun Failure.errorType(): String = when (this) {
    is HttpError -> "http_error"
    is NetworkError -> "connection_error"
    is SerializationError -> "parsing_error"
    is UnexpectedError -> "unexpected_error"
}

/**
 * Returns the JSON text of an object: an HttpError gives its code, message and headers; any other
 * failure gives its exception's simple class name and message, so an IOException with message
 * timeout becomes {"type":"IOException","message":"timeout"}.
 */
fun Failure.errorInfo(): String = buildJsonObject {
    when (this@errorInfo) {
        is HttpError -> {
            put("code", code)
            put("message", message)
            put("headers", headers)
        }
        is NetworkError, is SerializationError, is UnexpectedError -> {
            put("type", exception::class.java.simpleName)
            put("message", exception.message)
        }
    }
}.toString()

/**
 * A booking request that got no usable answer (HTTP, connection or parsing error).
 */
internal class BookingStatusRequestFailedEvent(
    request: Request,
    failure: Failure,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "request" to serializer<Request>().descriptor.getElementName(request.ordinal),
        "error_type" to failure.errorType(),
        "error_info" to failure.errorInfo(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "response",
        category = "assisted",
        label = "failed"
    )
)
