package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * Reference of a paid booking: its id at the gate and, when the gate gives one, the page where the
 * booking can be seen.
 */
@Serializable
data class BookingReference(
    val id: String,
    val bookingUrl: String?,
)
