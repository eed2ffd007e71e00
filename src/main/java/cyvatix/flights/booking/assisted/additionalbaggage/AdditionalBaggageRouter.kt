/*
 * Closes the baggage overlay by stepping back in the app router.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.common.navigation.AppRouter

class AdditionalBaggageRouter(
    private val appRouter: AppRouter,
) {

    fun close() {
        appRouter.back()
    }
}
