/*
 * Serializable record pairing a validation error type with an optional string value.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.Serializable

@Serializable
data class ValidationError(
    val type: ValidationErrorType,
    val value: String? = null
)
