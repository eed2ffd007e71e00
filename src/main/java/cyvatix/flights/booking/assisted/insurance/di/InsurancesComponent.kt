/*
 * Declares the insurances screen's dependency graph: a Factory builds the component from a
 * Dependencies object, and the component exposes the assembled presenter. Dependencies lists what
 * the screen needs from outside: the five booking repositories, navigation, strings and the
 * booking-wide statistics.
 */
package cyvatix.flights.booking.assisted.insurance.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.insurance.InsurancesPresenter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface InsurancesComponent {

    val presenter: InsurancesPresenter

    interface Factory {
        fun create(dependencies: Dependencies): InsurancesComponent
    }

    interface Dependencies {
        val additionalBaggageRepository: AdditionalBaggageRepository

        val additionalServicesRepository: AdditionalServicesRepository

        val initDataRepository: AssistedBookingInitDataRepository

        val bookingParamsRepository: BookingParamsRepository

        val insurancesRepository: InsurancesRepository

        /**
         * AppRouter and StringProvider feed InsurancesRouter, and the statistics object below
         * feeds InsurancesStatistics, so the presenter does not receive these three directly.
         */
        val appRouter: AppRouter

        val stringProvider: StringProvider

        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
