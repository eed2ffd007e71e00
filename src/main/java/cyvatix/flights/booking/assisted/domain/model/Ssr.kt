package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * A special service request (extra baggage, insurance or another service) for one order. The
 * indexes are null when the request is not tied to a passenger, flight or segment.
 */
@Serializable
data class Ssr(
    val code: AdditionalFeatures.SsrCode,
    val value: String,
    val passengerIndex: Int? = null,
    val flightIndex: Int? = null,
    val segmentIndex: Int? = null,
)
