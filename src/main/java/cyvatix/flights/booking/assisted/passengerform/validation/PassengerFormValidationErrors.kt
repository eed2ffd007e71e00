package cyvatix.flights.booking.assisted.passengerform.validation

/**
 * The errors of every field of the passenger form; null where the field is valid.
 */
data class PassengerFormValidationErrors(
    val lastNameError: NameError? = null,
    val firstNameError: NameError? = null,
    val secondNameError: NameError? = null,
    val birthDateError: BirthDateError? = null,
    val genderError: GenderError? = null,
    val documentNumberError: DocumentNumberError? = null,
    val documentExpirationDateError: DocumentExpirationDateError? = null,
) {

    fun hasErrors(): Boolean = this != EMPTY

    companion object {
        val EMPTY = PassengerFormValidationErrors()
    }
}
