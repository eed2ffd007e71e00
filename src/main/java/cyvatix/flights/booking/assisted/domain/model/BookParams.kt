/*
 * Describes a booking request as data: contact details, passengers each identified only by one
 * travel document, and the chosen fare id, all encodable with kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.domain.model

import cyvatix.flights.booking.assisted.domain.serialization.LocalDateSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

@Serializable
data class BookParams(
    val contacts: Contacts,
    val passengers: List<Passenger>,
    val fareId: String,
) {
    /**
     * Email and phone number are plain strings; nothing in this type checks their format.
     */
    @Serializable
    data class Contacts(
        val email: String,
        val phoneNumber: String,
    )

    @Serializable
    data class Passenger(val document: Document)

    @Serializable
    enum class PassengerType { ADULT, CHILDREN, INFANT }

    /**
     * Expiration date and second name may be null. Both date fields go through LocalDateSerializer
     * because threeten-bp LocalDate has no built-in serializer.
     */
    @Serializable
    data class Document(
        val type: DocumentType,
        val number: String,
        @Serializable(with = LocalDateSerializer::class) val expirationDate: LocalDate?,
        val countryCode: String,
        val lastName: String,
        val firstName: String,
        val secondName: String?,
        val gender: Gender,
        @Serializable(with = LocalDateSerializer::class) val birthDate: LocalDate,
    )

    @Serializable
    enum class DocumentType {
        RUSSIAN_PASSPORT,
        RUSSIAN_INTERNAL_PASSPORT,
        RUSSIAN_BIRTH_CERTIFICATE,
        NON_RUSSIAN_PASSPORT,
        UNKNOWN_DOCUMENT,
    }

    @Serializable
    enum class Gender { MALE, FEMALE }
}
