/*
 * Sends the baggage-opened event to the shared booking statistics; the presenter calls it on its
 * first attach only.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.BaggageOpenedEvent

class AdditionalBaggageStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
) {

    fun trackBaggageOpenedEvent() {
        assistedBookingStatistics.trackEvent(BaggageOpenedEvent)
    }
}
