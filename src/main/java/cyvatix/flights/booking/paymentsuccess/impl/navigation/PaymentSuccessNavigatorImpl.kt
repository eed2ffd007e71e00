/*
 * Turns the public PaymentSuccessArguments into the screen's own parcelable
 * PaymentSuccessInitialParams and hands the created fragment to AppRouter, so callers outside the
 * feature never touch the fragment class.
 */
package cyvatix.flights.booking.paymentsuccess.impl.navigation

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessArguments
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import cyvatix.flights.booking.paymentsuccess.impl.view.PaymentSuccessFragment
import cyvatix.flights.booking.paymentsuccess.impl.view.PaymentSuccessInitialParams

/**
 * Opens the payment success screen of this feature as a full screen of the current activity.
 */
class PaymentSuccessNavigatorImpl(
    private val appRouter: AppRouter
) : PaymentSuccessNavigator {

    /**
     * The fields are copied one by one, so a field added to the arguments must also be added here
     * to reach the screen.
     */
    override fun openPaymentSuccessScreen(paymentSuccessArguments: PaymentSuccessArguments) {
        appRouter.openScreen(
            PaymentSuccessFragment.create(
                PaymentSuccessInitialParams(
                    email = paymentSuccessArguments.email,
                    gateName = paymentSuccessArguments.gateName,
                )
            )
        )
    }
}
