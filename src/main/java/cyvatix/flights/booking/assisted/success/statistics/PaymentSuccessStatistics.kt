/*
 * Reports that an assisted booking ended at the payment step by sending one exit-success event to
 * the shared assisted booking statistics.
 */
package cyvatix.flights.booking.assisted.success.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AssistedExitSuccessEvent
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource
import cyvatix.flights.booking.assisted.statistics.param.BookingStep

class PaymentSuccessStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics
) {

    fun trackFinishAssistedBookingEvent() {
        // Both arguments are fixed, so every call reports a CLOSE exit at the PAY step.
        assistedBookingStatistics.trackEvent(AssistedExitSuccessEvent(AssistedExitSource.CLOSE, BookingStep.PAY))
    }
}
