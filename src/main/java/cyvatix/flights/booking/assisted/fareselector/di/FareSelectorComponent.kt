/*
 * Declares the fare selector's dependency graph. A Factory builds the component from a
 * Dependencies object that supplies the repositories, router and booking-wide statistics, and the
 * component exposes the assembled presenter.
 */
package cyvatix.flights.booking.assisted.fareselector.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.fareselector.FareSelectorPresenter
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface FareSelectorComponent {

    val presenter: FareSelectorPresenter

    interface Factory {
        fun create(dependencies: Dependencies): FareSelectorComponent
    }

    interface Dependencies {
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository

        val bookingParamsRepository: BookingParamsRepository

        val appRouter: AppRouter

        /**
         * The presenter takes FareSelectorStatistics, which is built from this booking-wide
         * statistics object.
         */
        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
