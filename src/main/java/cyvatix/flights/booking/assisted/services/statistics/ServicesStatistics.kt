/*
 * Reports services-step events through the shared AssistedBookingStatistics. It builds
 * PaymentPageShownEvent with a fixed source and previous page, so the payment page's event shows
 * it was entered from this step.
 */
package cyvatix.flights.booking.assisted.services.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.PaymentPageShownEvent
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

class ServicesStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
) {

    /**
     * The payment page was reached by submitting the services page.
     */
    fun trackOpenPaymentScreenEvent() {
        assistedBookingStatistics.trackEvent(
            PaymentPageShownEvent(
                source = PageShownSource.PREV_STEP_SUBMIT,
                previousPage = Page.ADDITIONAL_SERVICES,
            )
        )
    }
}
