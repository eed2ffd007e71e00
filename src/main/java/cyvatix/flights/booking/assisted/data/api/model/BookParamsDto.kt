/*
 * The serializable request body of the book call, with nested types for contacts, passengers,
 * documents, document types and genders. @SerialName maps the Kotlin names to the snake_case keys
 * and enum values that the server uses.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contacts, passengers and the chosen fare sent with the book request; dates are ISO
 * (yyyy-MM-dd) strings.
 */
@Serializable
data class BookParamsDto(
    val contacts: ContactsDto,
    val passengers: List<PassengerDto>,
    @SerialName("fare_id")
    val fareId: String,
) {

    @Serializable
    data class ContactsDto(
        val email: String,
        @SerialName("phone_number")
        val phoneNumber: String,
    )

    @Serializable
    data class PassengerDto(
        val document: DocumentDto,
    )

    /**
     * expirationDate and secondName default to null, and under the API's Json settings a null
     * value is omitted from the request body.
     */
    @Serializable
    data class DocumentDto(
        val type: DocumentTypeDto,
        val number: String,
        @SerialName("expiration_date")
        val expirationDate: String? = null,
        @SerialName("country_code")
        val countryCode: String,
        @SerialName("last_name")
        val lastName: String,
        @SerialName("first_name")
        val firstName: String,
        @SerialName("second_name")
        val secondName: String? = null,
        val gender: GenderDto,
        @SerialName("birth_date")
        val birthDate: String,
    )

    @Serializable
    enum class DocumentTypeDto {
        /**
         * Enum constants are sent as their SerialName strings, for example NON_RUSSIAN_PASSPORT as
         * non_russian_passport, so renaming a constant does not change the wire value.
         */
        @SerialName("russian_passport") RUSSIAN_PASSPORT,
        @SerialName("russian_internal_passport") RUSSIAN_INTERNAL_PASSPORT,
        @SerialName("russian_birth_certificate") RUSSIAN_BIRTH_CERTIFICATE,
        @SerialName("non_russian_passport") NON_RUSSIAN_PASSPORT,
        @SerialName("unknown_document") UNKNOWN_DOCUMENT,
    }

    @Serializable
    enum class GenderDto {
        @SerialName("male") MALE,
        @SerialName("female") FEMALE,
    }
}
