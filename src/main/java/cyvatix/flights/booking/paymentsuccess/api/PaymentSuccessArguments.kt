package cyvatix.flights.booking.paymentsuccess.api

/**
 * What the payment success screen shows: the email the booking was sent to and the gate (agency)
 * that sold the ticket.
 */
data class PaymentSuccessArguments(
    val email: String,
    val gateName: String,
)
