package cyvatix.flights.booking.assisted.passengerform.validation

sealed class NameError {

    object NameEmptyError : NameError()

    /**
     * The name holds a character the document does not allow; validatorType tells which alphabet
     * was expected, so the message can name it.
     */
    data class NameInvalidCharacterError(val validatorType: NameValidatorType) : NameError()
}
