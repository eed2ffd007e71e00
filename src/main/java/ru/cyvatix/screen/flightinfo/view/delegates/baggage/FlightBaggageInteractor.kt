/*
 * Derives passenger-based counts for the flight baggage screen from the current search parameters.
 * It reads them from TicketDataProvider on every call rather than caching them, so results follow
 * any change in those parameters.
 */
package ru.cyvatix.screen.flightinfo.view.delegates.baggage

import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import kotlin.math.max

class FlightBaggageInteractor(private val ticketDataProvider: TicketDataProvider) {

    val isOnlyAdultsSearch: Boolean
        get() {
            val passengers = ticketDataProvider.searchParams().passengers
            return passengers.adults > 0 && passengers.children == 0 && passengers.infants == 0
        }

    fun getPassengersCount() = ticketDataProvider.searchParams().passengers.passengersCount

    /**
     * Clamps the per-passenger handbag count to at least 1, so 0 per passenger with 3 passengers
     * gives 3.
     */
    fun getHandbagsCountForAllPassengers(handbagsCountForOnePassenger: Int): Int {
        val handbagsCount = max(1, handbagsCountForOnePassenger)
        val passengersCount = ticketDataProvider.searchParams().passengers.passengersCount
        return handbagsCount * passengersCount
    }

    fun getBaggageCountForAllPassengers(baggageCountForOnePassenger: Int): Int {
        return baggageCountForOnePassenger * ticketDataProvider.searchParams().passengers.paidPassengersCount
    }
}
