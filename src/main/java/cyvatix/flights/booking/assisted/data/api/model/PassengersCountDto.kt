/*
 * Passenger counts split into adults, children and infants, all required integers.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PassengersCountDto(
    val adults: Int,
    val children: Int,
    val infants: Int
)
