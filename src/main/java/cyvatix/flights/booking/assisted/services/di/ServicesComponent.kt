/*
 * Declares the services step's object graph: a Factory takes a Dependencies object, and the
 * component exposes the ServicesPresenter. Dependencies lists what the step takes from the booking
 * flow: the repositories, the app router, the flow statistics and strings.
 */
package cyvatix.flights.booking.assisted.services.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.services.ServicesPresenter
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface ServicesComponent {

    val presenter: ServicesPresenter

    interface Factory {
        fun create(dependencies: Dependencies): ServicesComponent
    }

    /**
     * The repositories come in from outside rather than being created here, so the step can work
     * on the same booking state as the rest of the flow.
     */
    interface Dependencies {
        val additionalBaggageRepository: AdditionalBaggageRepository

        val additionalServicesRepository: AdditionalServicesRepository

        val appRouter: AppRouter

        val assistedBookingStatistics: AssistedBookingStatistics

        val bookingParamsRepository: BookingParamsRepository

        val initDataRepository: AssistedBookingInitDataRepository

        val insurancesRepository: InsurancesRepository

        val stringProvider: StringProvider
    }
}
