package cyvatix.flights.booking.assisted.payment.validator

sealed class ValidatePaymentCardResult {

    object Success : ValidatePaymentCardResult()

    /**
     * errors lists every invalid field, in the order of the form, and is never empty.
     */
    data class Failure(val errors: List<PaymentCardValidationError>) : ValidatePaymentCardResult()
}
