package cyvatix.flights.booking.assisted.success

import cyvatix.common.navigation.AppRouter

class PaymentSuccessRouter(
    private val appRouter: AppRouter
) {

    /**
     * Closes the booking activity; does nothing when no activity is attached.
     */
    fun finishAssistedBooking() {
        appRouter.activity?.finish()
    }
}
