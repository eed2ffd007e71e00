package cyvatix.flights.booking.paymentsuccess.api

/**
 * Opens the payment success screen; implemented by the payment success feature.
 */
interface PaymentSuccessNavigator {

    fun openPaymentSuccessScreen(paymentSuccessArguments: PaymentSuccessArguments)
}
