/*
 * Lists the reasons a form field can fail validation. Each reason is serialized by
 * kotlinx.serialization under its snake_case SerialName. Unlike the other parameter enums here, it
 * is public rather than internal.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Why a form field was rejected, as reported to statistics.
 */
@Serializable
enum class ValidationErrorType {
    @SerialName("empty") EMPTY,
    @SerialName("invalid_character") INVALID_CHARACTER,
    @SerialName("invalid_length") INVALID_LENGTH,
    @SerialName("invalid_age") INVALID_AGE,
    @SerialName("incorrect_date") INCORRECT_DATE,
    @SerialName("expired_now") EXPIRED_NOW,
    @SerialName("expired_on_flight") EXPIRED_ON_FLIGHT,
}
