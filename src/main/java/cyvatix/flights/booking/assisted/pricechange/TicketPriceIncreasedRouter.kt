package cyvatix.flights.booking.assisted.pricechange

import cyvatix.common.navigation.AppRouter

class TicketPriceIncreasedRouter(
    private val appRouter: AppRouter
) {

    /**
     * Closes the alert, back to the screen that opened it.
     */
    fun closeAlert() {
        appRouter.back()
    }

    /**
     * Leaves the booking flow; does nothing when no activity is attached.
     */
    fun finishAssistedBooking() {
        appRouter.activity?.finish()
    }
}
