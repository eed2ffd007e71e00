package cyvatix.flights.booking.assisted.passengerform.validation

sealed class DocumentExpirationDateError {
    object DocumentExpirationDateEmptyError : DocumentExpirationDateError()
    object DocumentExpirationDateInvalidLengthError : DocumentExpirationDateError()
    object DocumentExpirationDateIncorrectError : DocumentExpirationDateError()

    /**
     * The document has already expired.
     */
    object DocumentExpirationDateExpiredNowError : DocumentExpirationDateError()

    /**
     * The document is valid today but expires before the last flight.
     */
    object DocumentExpirationDateExpiredOnFlightError : DocumentExpirationDateError()
}
