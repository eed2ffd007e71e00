package cyvatix.flights.booking.assisted.repository.model

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.serialization.LocalDateSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * What the user has entered so far. Passengers keep the order adults, children, infants; a
 * passenger's document stays null until the passenger form is saved. Serializable, so the booking
 * survives the activity being recreated.
 */
@Serializable
data class BookingParams(
    val contacts: Contacts,
    val passengers: List<Passenger>,
    val fareId: String,
) {

    @Serializable
    data class Contacts(
        val email: String,
        val phoneNumber: String,
    )

    @Serializable
    data class Passenger(
        val type: BookParams.PassengerType,
        val document: Document? = null,
    )

    @Serializable
    data class Document(
        val type: BookParams.DocumentType,
        val nationality: Nationality,
        val number: String,
        @Serializable(with = LocalDateSerializer::class) val expirationDate: LocalDate?,
        val lastName: String,
        val firstName: String,
        val secondName: String?,
        val gender: BookParams.Gender,
        @Serializable(with = LocalDateSerializer::class) val birthDate: LocalDate,
    )

    @Serializable
    data class Nationality(
        val name: String,
        val countryCode: String,
    )
}
