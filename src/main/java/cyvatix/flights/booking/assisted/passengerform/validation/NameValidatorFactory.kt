package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType

/**
 * Names are written as in the document: in Latin letters for passports, in Cyrillic for Russian
 * internal passports and birth certificates. The second name is checked only where the document
 * has one, and it may be left empty.
 */
object NameValidatorFactory {

    fun firstNameValidator(documentType: DocumentType): Validator<String, NameError> =
        NameValidator(validatorType(documentType), isRequired = true)

    fun lastNameValidator(documentType: DocumentType): Validator<String, NameError> =
        NameValidator(validatorType(documentType), isRequired = true)

    fun secondNameValidator(documentType: DocumentType): Validator<String, NameError> =
        NameValidator(
            validatorType(documentType),
            isRequired = documentType.secondNameAvailability == DocumentFieldAvailability.REQUIRED
        )

    fun validatorType(documentType: DocumentType): NameValidatorType =
        when (documentType) {
            DocumentType.RUSSIAN_PASSPORT,
            DocumentType.NON_RUSSIAN_PASSPORT -> NameValidatorType.LATIN_NAME
            DocumentType.RUSSIAN_INTERNAL_PASSPORT,
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> NameValidatorType.CYRILLIC_NAME
            DocumentType.UNKNOWN_DOCUMENT -> NameValidatorType.LATIN_CYRILLIC_NAME
        }
}
