/*
 * Describes one service request with kotlinx.serialization, mapping every property and enum
 * constant to a snake_case wire name.
 */
package cyvatix.flights.booking.assisted.statistics.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three indices default to null, so input that omits them still decodes.
 */
@Serializable
internal data class SsrParams(
    @SerialName("ssr_code")
    val code: SsrCode,
    @SerialName("ssr_value")
    val value: String,
    @SerialName("flight_index")
    val flightIndex: Int? = null,
    @SerialName("segment_index")
    val segmentIndex: Int? = null,
    @SerialName("passenger_index")
    val passengerIndex: Int? = null,
) {

    /**
     * Constants are read and written by their SerialName strings, so renaming a Kotlin constant
     * leaves the wire format unchanged.
     */
    @Serializable
    internal enum class SsrCode {
        @SerialName("baggage")
        BAGGAGE,

        @SerialName("hand_baggage")
        HAND_BAGGAGE,

        @SerialName("insurance")
        INSURANCE,

        @SerialName("additional_service")
        ADDITIONAL_SERVICE,
    }
}
