/*
 * Identifies a passenger form field in statistics events. kotlinx.serialization writes each
 * constant as its SerialName, so a constant can be renamed without changing the reported value.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A field of the passenger form.
 */
@Serializable
internal enum class PassengerFormField {
    @SerialName("last_name")
    LAST_NAME,

    @SerialName("first_name")
    FIRST_NAME,

    @SerialName("second_name")
    SECOND_NAME,

    @SerialName("birth_date")
    BIRTH_DATE,

    @SerialName("gender")
    GENDER,

    @SerialName("nationality")
    NATIONALITY,

    @SerialName("document_number")
    DOCUMENT_NUMBER,

    @SerialName("document_expiration_date")
    DOCUMENT_EXPIRATION_DATE,
}
