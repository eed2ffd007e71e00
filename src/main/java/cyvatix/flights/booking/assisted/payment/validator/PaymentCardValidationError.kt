package cyvatix.flights.booking.assisted.payment.validator

/**
 * A field of the payment card form that failed validation.
 */
sealed class PaymentCardValidationError {
    object CardNumberError : PaymentCardValidationError()
    object ExpirationDateError : PaymentCardValidationError()
    object SecurityCodeError : PaymentCardValidationError()
    object CardholderNameError : PaymentCardValidationError()
}
