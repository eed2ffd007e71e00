/*
 * Decodes an error body with one required message field.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorDto(
    val message: String
)
