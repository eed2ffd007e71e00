/*
 * Moves the services step on to payment by handing a new PaymentFragment to AppRouter.openScreen.
 */
package cyvatix.flights.booking.assisted.services

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.payment.PaymentFragment

class ServicesRouter(
    private val appRouter: AppRouter,
) {

    fun openPaymentScreen() {
        appRouter.openScreen(PaymentFragment())
    }
}
