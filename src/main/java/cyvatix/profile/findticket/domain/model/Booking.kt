package cyvatix.profile.findticket.domain.model

/**
 * A booking the user made with a gate, as the bookings info service knows it: its order number
 * and the email the tickets were sent to.
 */
data class Booking(
    val orderNumber: String?,
    val email: String?,
)
