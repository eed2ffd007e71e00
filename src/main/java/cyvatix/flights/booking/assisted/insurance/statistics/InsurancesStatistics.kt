/*
 * Reports which page the insurances step leads to, wrapping each case as an event for the
 * booking-wide statistics. The presenter calls exactly one of the two methods per proceed, right
 * after the matching router call.
 */
package cyvatix.flights.booking.assisted.insurance.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AdditionalServicesPageShownEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentPageShownEvent
import cyvatix.flights.booking.assisted.statistics.param.AdditionalServiceCode
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

class InsurancesStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
) {

    /**
     * The services page was reached by submitting the insurances page.
     */
    fun trackOpenServicesScreenEvent() {
        // Both events mark the new page as reached by submitting the previous step and record
        // ADDITIONAL_SERVICES as the previous page; the services event also lists the single
        // ADDITIONAL_SERVICE code.
        assistedBookingStatistics.trackEvent(
            AdditionalServicesPageShownEvent(
                additionalServiceCodes = listOf(AdditionalServiceCode.ADDITIONAL_SERVICE),
                source = PageShownSource.PREV_STEP_SUBMIT,
                previousPage = Page.ADDITIONAL_SERVICES,
            )
        )
    }

    fun trackOpenPaymentScreenEvent() {
        assistedBookingStatistics.trackEvent(
            PaymentPageShownEvent(
                source = PageShownSource.PREV_STEP_SUBMIT,
                previousPage = Page.ADDITIONAL_SERVICES,
            )
        )
    }
}
