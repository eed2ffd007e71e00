/*
 * Holds adult, child and infant counts, serializable by both kotlinx and Java.
 */
package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PassengersCount(
    val adults: Int,
    val children: Int,
    val infants: Int,
) : java.io.Serializable {
    /**
     * Summed anew on each read, e.g. 2 adults, 1 child and 1 infant give 4.
     */
    val total get() = adults + children + infants
}
