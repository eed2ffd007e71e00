/*
 * Checks a typed birth date in stages, and the first stage that fails decides the single error
 * reported. The stages are: emptiness, length against the full mask, a strict parse, not later
 * than today, and finally the age in whole years on lastFlightDate. That age is tested against
 * passengerType's range and the birth certificate limit. A value that passes every stage is Valid.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.util.ValidationResult
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * The passenger's type must hold for the whole trip, so the age is taken on the last flight date:
 * a child who turns 12 before the return flight has to be booked as an adult.
 */
class BirthDateValidator(
    private val documentType: PassengerFormModel.DocumentType,
    private val passengerType: PassengerFormModel.PassengerType,
    private val lastFlightDate: LocalDate
) : Validator<String, BirthDateError> {

    override fun validate(value: String): ValidationResult<BirthDateError> {
        val error = when {
            value.isBlank() -> BirthDateError.BirthDateEmptyError
            // A partly typed value, such as eight characters with the year half entered, stops
            // here before any parse is tried.
            value.length < DateParser.DATE_LENGTH -> BirthDateError.BirthDateInvalidLengthError
            else -> {
                val birthDate = DateParser.parseOrNull(value)
                // The future check uses today, while the age below uses lastFlightDate.
                if (birthDate == null || birthDate.isAfter(LocalDate.now())) {
                    BirthDateError.BirthDateIncorrectError
                } else {
                    // YEARS.between counts only completed years: a flight one day before the
                    // twelfth birthday gives 11, and a flight on that birthday gives 12.
                    ageError(ChronoUnit.YEARS.between(birthDate, lastFlightDate).toInt())
                }
            }
        }
        return if (error == null) ValidationResult.Valid else ValidationResult.Invalid(error)
    }

    private fun ageError(age: Int): BirthDateError? {
        val ageRange = passengerType.ageRange
        return when {
            // The range checks come first, so the certificate limit is reported only when the age
            // fits the type. For a range of 2..11, age 12 reports bound 12 and age 1 reports bound
            // 2.
            age > ageRange.last ->
                BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType(passengerType, ageRange.last + 1)
            age < ageRange.first ->
                BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType(passengerType, ageRange.first)
            documentType == PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE &&
                age >= BIRTH_CERTIFICATE_MAX_AGE -> BirthDateError.AgeNotAllowedForBirthCertificate
            else -> null
        }
    }

    private companion object {
        const val BIRTH_CERTIFICATE_MAX_AGE = 14
    }
}
