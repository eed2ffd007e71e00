/*
 * Reports the status a booking request got back as a non-user Snowplow event, with the request's
 * serial name, a short status code and, only for statuses that carry data, that data as JSON.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus
import cyvatix.flights.booking.assisted.statistics.param.Request
import kotlinx.serialization.serializer
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.AddSsrError
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.Error
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.GoToAgentSite
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.PaymentError
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.PaymentUnknown
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.PriceChange
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.Success
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.ThreeDs
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.Unavailable
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.Unknown
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus.ValidationError
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Statuses named without is are matched by equality, data-carrying ones with is; the when has no
 * else, so a new RequestStatus subtype must be added here before this compiles.
 */
fun RequestStatus.statusType(): String = when (this) {
    Success -> "success"
    ThreeDs -> "3ds"
    Unknown -> "unknown"
    Unavailable -> "unavailable"
    // The branches run top to bottom, so these equality matches are answered before the is Error
    // branch is ever checked.
    PaymentError -> "payment_error"
    PaymentUnknown -> "payment_unknown"
    is Error -> "error"
    is ValidationError -> "validation_error"
    is PriceChange -> "price_change"
    is AddSsrError -> "add_ssr_error"
    is GoToAgentSite -> "go_to_agent_site"
}

/**
 * The five data-carrying statuses are encoded with the default Json instance, so a PriceChange,
 * for example, is sent with its own fields; the six statuses matched by equality in statusType
 * fall to else, leaving additional_info null in the event params.
 */
fun RequestStatus.additionalInfo(): String? = when (this) {
    is ValidationError -> Json.encodeToString(this)
    is PriceChange -> Json.encodeToString(this)
    is AddSsrError -> Json.encodeToString(this)
    is GoToAgentSite -> Json.encodeToString(this)
    is Error -> Json.encodeToString(this)
    else -> null
}

/**
 * The answer a booking request got from the server: its status and, for statuses that carry
 * details, those details as JSON.
 */
internal class BookingStatusRequestStatusEvent(
    request: Request,
    status: RequestStatus,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "request" to serializer<Request>().descriptor.getElementName(request.ordinal),
        "status" to status.statusType(),
        "additional_info" to status.additionalInfo(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "response",
        category = "assisted",
        label = "status"
    )
)
