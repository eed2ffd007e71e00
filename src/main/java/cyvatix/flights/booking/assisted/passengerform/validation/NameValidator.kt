package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.util.ValidationResult

/**
 * A name is letters of one alphabet, with single spaces, hyphens or apostrophes between them.
 * An empty value is an error only when the field is required.
 */
class NameValidator(
    private val validatorType: NameValidatorType,
    private val isRequired: Boolean
) : Validator<String, NameError> {

    override fun validate(value: String): ValidationResult<NameError> {
        val name = value.trim()
        return when {
            name.isEmpty() ->
                if (isRequired) ValidationResult.Invalid(NameError.NameEmptyError) else ValidationResult.Valid
            name.all { it.isNameSeparator() || validatorType.allowedLetters.matches(it.toString()) } &&
                !name.first().isNameSeparator() && !name.last().isNameSeparator() &&
                name.zipWithNext().none { (a, b) -> a.isNameSeparator() && b.isNameSeparator() } ->
                ValidationResult.Valid
            else -> ValidationResult.Invalid(NameError.NameInvalidCharacterError(validatorType))
        }
    }

    private fun Char.isNameSeparator() = this == ' ' || this == '-' || this == '\''
}
