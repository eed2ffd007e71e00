/*
 * Runs each field check of the passenger form and collects the failures into one
 * PassengerFormValidationErrors value. Name checks come from NameValidatorFactory for the form's
 * document type. Birth date and expiration date checks also use the last flight date and passenger
 * type given at construction. Gender has no validator: a null gender is itself the error.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability
import cyvatix.flights.booking.assisted.util.ValidationResult
import org.threeten.bp.LocalDate

/**
 * Checks the whole form on save, with the same rules as the per-field checks on focus loss.
 */
class PassengerFormValidator(
    private val lastFlightDate: LocalDate,
    private val passengerType: PassengerFormModel.PassengerType
) {

    /**
     * Every check runs even after one fails, so one call reports all invalid fields at once.
     */
    fun validate(documentFields: PassengerFormModel.DocumentFields): ValidationResult<PassengerFormValidationErrors> {
        val documentType = documentFields.documentType
        val errors = PassengerFormValidationErrors(
            lastNameError = NameValidatorFactory.lastNameValidator(documentType)
                .validate(documentFields.lastName).errorOrNull(),
            firstNameError = NameValidatorFactory.firstNameValidator(documentType)
                .validate(documentFields.firstName).errorOrNull(),
            secondNameError = if (documentType.secondNameAvailability == DocumentFieldAvailability.NOT_AVAILABLE) {
                // Skipped where the document has no second name, so any text left in that field is
                // ignored.
                null
            } else {
                NameValidatorFactory.secondNameValidator(documentType)
                    .validate(documentFields.secondName).errorOrNull()
            },
            birthDateError = BirthDateValidator(documentType, passengerType, lastFlightDate)
                .validate(documentFields.birthDate).errorOrNull(),
            genderError = if (documentFields.gender == null) GenderError.GenderEmptyError else null,
            documentNumberError = DocumentNumberValidatorFactory.create(documentType)
                .validate(documentFields.documentNumber).errorOrNull(),
            documentExpirationDateError = DocumentExpirationDateValidator(documentType, lastFlightDate)
                .validate(documentFields.documentExpirationDate).errorOrNull(),
        )
        // hasErrors compares with the all-null EMPTY value, so Invalid comes exactly when some
        // field has an error.
        return if (errors.hasErrors()) ValidationResult.Invalid(errors) else ValidationResult.Valid
    }
}
