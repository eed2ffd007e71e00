package cyvatix.flights.booking.assisted.pricechange.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/**
 * What the price increase alert takes from the booking flow.
 */
interface TicketPriceIncreasedDependencies {
    val appRouter: AppRouter
    val assistedBookingStatistics: AssistedBookingStatistics
}
