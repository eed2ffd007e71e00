/*
 * Sends order details screen events to the shared booking statistics, building each event here.
 */
package cyvatix.flights.booking.assisted.orderdetails.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.BookingPageShownEvent
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

class OrderDetailsStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
) {

    /**
     * The booking page is shown again, reached from the payment page's order details.
     */
    fun trackReturnToBookingEvent() {
        // Both parameters are fixed, so every call reports the same event.
        assistedBookingStatistics.trackEvent(BookingPageShownEvent(PageShownSource.PREV_STEP_SUBMIT, Page.PAYMENT))
    }
}
