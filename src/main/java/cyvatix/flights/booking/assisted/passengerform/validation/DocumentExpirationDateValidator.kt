/*
 * Checks a typed expiration date against the type's availability, then its length, a strict parse,
 * today and lastFlightDate, and reports only the first problem found.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.util.ValidationResult
import org.threeten.bp.LocalDate

/**
 * The document must stay valid through the last flight. Documents without an expiration date
 * accept anything; for those where it is optional an empty value is fine.
 */
class DocumentExpirationDateValidator(
    private val documentType: DocumentType,
    private val lastFlightDate: LocalDate
) : Validator<String, DocumentExpirationDateError> {

    override fun validate(value: String): ValidationResult<DocumentExpirationDateError> {
        val availability = documentType.expirationDateAvailability
        if (availability == DocumentFieldAvailability.NOT_AVAILABLE) return ValidationResult.Valid
        val error = when {
            // A blank value is an error only when the date is REQUIRED.
            value.isBlank() ->
                if (availability == DocumentFieldAvailability.REQUIRED) {
                    DocumentExpirationDateError.DocumentExpirationDateEmptyError
                } else {
                    null
                }
            value.length < DateParser.DATE_LENGTH -> DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError
            else -> {
                val expirationDate = DateParser.parseOrNull(value)
                when {
                    expirationDate == null -> DocumentExpirationDateError.DocumentExpirationDateIncorrectError
                    // Today is checked before the flight date, so a document that has already
                    // expired reports ExpiredNow rather than ExpiredOnFlight.
                    expirationDate.isBefore(LocalDate.now()) -> DocumentExpirationDateError.DocumentExpirationDateExpiredNowError
                    // isBefore lets a document pass if it expires on the day of the last flight;
                    // one that expires the day before is ExpiredOnFlight.
                    expirationDate.isBefore(lastFlightDate) -> DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError
                    else -> null
                }
            }
        }
        return if (error == null) ValidationResult.Valid else ValidationResult.Invalid(error)
    }
}
