package cyvatix.flights.booking.assisted.orderdetails

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter

/**
 * Editing the order goes back to the booking screen, the root of the flow, where the flight,
 * contacts and passengers are chosen.
 */
class OrderDetailsRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider,
) {

    fun openBookingScreen() {
        appRouter.closeAllOverlays()
        appRouter.backToRoot()
    }
}
