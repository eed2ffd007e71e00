/*
 * Produces a ValidateBookParamsResult: either Failure with the collected errors, or Success
 * carrying a BookParamsModel with trimmed contacts and the passengers' documents in list order.
 */
package cyvatix.flights.booking.assisted.booking.validation

import android.util.Patterns
import cyvatix.flights.booking.assisted.booking.model.BookParamsModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.passenger.model.PassengerModel

/**
 * Checks the booking form before "Book": a well-formed email, a phone number of 7 to 15 digits
 * (an optional leading "+", spaces, dashes and brackets allowed), and a filled-in document for
 * every passenger. All errors are reported together, contacts first.
 */
object BookParamsValidator {

    /**
     * The pattern checks only the characters, and the digit count is checked separately. For "+7
     * (912) 345-67-89" the pattern matches and there are 11 digits, so it passes, while "12-34-56"
     * matches but has only 6 digits and fails.
     */
    private val PHONE_ALLOWED_CHARS = Regex("^\\+?[0-9 ()\\-]+$")

    fun validateBookParams(
        fareId: String,
        contacts: ContactsModel,
        passengers: List<PassengerModel>,
    ): ValidateBookParamsResult {
        val errors = mutableListOf<BookingParamsValidationError>()

        if (!isEmailValid(contacts.email)) {
            errors += BookingParamsValidationError.ContactsError.EmailError
        }
        if (!isPhoneNumberValid(contacts.phoneNumber)) {
            errors += BookingParamsValidationError.ContactsError.PhoneNumberError
        }
        // Adds one error, carrying the index, for each passenger without a document. An empty
        // passenger list adds no errors and still succeeds with no documents.
        passengers.forEachIndexed { index, passenger ->
            if (passenger.document == null) {
                errors += BookingParamsValidationError.PassengersDataInvalid(index)
            }
        }

        return if (errors.isEmpty()) {
            ValidateBookParamsResult.Success(
                BookParamsModel(
                    fareId = fareId,
                    contacts = contacts.copy(email = contacts.email.trim(), phoneNumber = contacts.phoneNumber.trim()),
                    documents = passengers.map { checkNotNull(it.document) },
                )
            )
        } else {
            ValidateBookParamsResult.Failure(errors)
        }
    }

    /**
     * A blank email fails before the pattern is tried. Other input is trimmed first, so
     * surrounding spaces do not make it fail.
     */
    private fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        val trimmed = phoneNumber.trim()
        return trimmed.matches(PHONE_ALLOWED_CHARS) && trimmed.count(Char::isDigit) in 7..15
    }
}
