package cyvatix.flights.booking.assisted.orderdetails.model

/**
 * The contacts the tickets are sent to.
 */
data class ContactsModel(
    val email: String,
    val phoneNumber: String,
)
