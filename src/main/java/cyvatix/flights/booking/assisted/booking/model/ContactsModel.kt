/*
 * Pairs an email string with a phone number string for booking contacts.
 */
package cyvatix.flights.booking.assisted.booking.model

data class ContactsModel(
    val email: String,
    val phoneNumber: String
)
