/*
 * Builds one number validator per document type from three rules: a class for each character, a
 * range of allowed lengths after whitespace is removed, and an optional pattern for the whole
 * number. The private validator checks for an empty number first, then applies the rules in that
 * order and returns the first failure.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.util.ValidationResult

/**
 * Number formats, spaces aside: a Russian passport for travel abroad has 9 digits, an internal
 * passport 10 digits (series and number), a birth certificate a Roman-numeral series, two
 * Cyrillic letters and 6 digits. Foreign passports and unknown documents take 5 to 20 Latin
 * letters and digits.
 */
object DocumentNumberValidatorFactory {

    fun create(documentType: DocumentType): Validator<String, DocumentNumberError> =
        when (documentType) {
            DocumentType.RUSSIAN_PASSPORT ->
                DocumentNumberValidator(documentType, allowedCharacters = Regex("[0-9]"), lengths = 9..9)
            DocumentType.RUSSIAN_INTERNAL_PASSPORT ->
                DocumentNumberValidator(documentType, allowedCharacters = Regex("[0-9]"), lengths = 10..10)
            // Lengths 9..14 follow from the pattern: 1 to 5 numerals, an optional hyphen, 2
            // letters and 6 digits give 1+0+2+6 = 9 up to 5+1+2+6 = 14. Lower case numerals are
            // accepted too.
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE ->
                DocumentNumberValidator(
                    documentType,
                    allowedCharacters = Regex("[IVXLCivxlc0-9А-Яа-яЁё-]"),
                    lengths = 9..14,
                    format = Regex("[IVXLCivxlc]{1,5}-?[А-Яа-яЁё]{2}[0-9]{6}")
                )
            DocumentType.NON_RUSSIAN_PASSPORT,
            DocumentType.UNKNOWN_DOCUMENT ->
                DocumentNumberValidator(documentType, allowedCharacters = Regex("[A-Za-z0-9]"), lengths = 5..20)
        }

    private class DocumentNumberValidator(
        private val documentType: DocumentType,
        private val allowedCharacters: Regex,
        private val lengths: IntRange,
        private val format: Regex? = null
    ) : Validator<String, DocumentNumberError> {

        override fun validate(value: String): ValidationResult<DocumentNumberError> {
            // Spaces from the mask are dropped first, so "75 1234567" counts as 9 digits.
            val number = value.filterNot(Char::isWhitespace)
            val error = when {
                number.isEmpty() -> DocumentNumberError.DocumentNumberEmptyError
                // Each character is matched on its own, so allowedCharacters must be a
                // single-character class.
                !number.all { allowedCharacters.matches(it.toString()) } ->
                    DocumentNumberError.DocumentNumberInvalidError.DocumentNumberInvalidCharacterError(documentType)
                number.length !in lengths ->
                    DocumentNumberError.DocumentNumberInvalidError.DocumentNumberInvalidLengthError(documentType)
                // Only the birth certificate sets format. A number with numerals, then digits,
                // then letters passes the character and length checks but fails here, and is
                // reported as a character error.
                format != null && !format.matches(number) ->
                    DocumentNumberError.DocumentNumberInvalidError.DocumentNumberInvalidCharacterError(documentType)
                else -> null
            }
            return if (error == null) ValidationResult.Valid else ValidationResult.Invalid(error)
        }
    }
}
