/*
 * Reports a fare change to the booking-wide statistics as a TariffChangedEvent that carries the
 * previous and the new fare id.
 */
package cyvatix.flights.booking.assisted.fareselector.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.TariffChangedEvent

class FareSelectorStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics
) {

    fun trackFareChangedEvent(previousFareId: String, fareId: String) {
        assistedBookingStatistics.trackEvent(TariffChangedEvent(previousTariffId = previousFareId, tariffId = fareId))
    }
}
