package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A field of the contacts form on the booking page.
 */
@Serializable
internal enum class ContactsFormField {
    @SerialName("email")
    EMAIL,

    @SerialName("phone")
    PHONE,
}
