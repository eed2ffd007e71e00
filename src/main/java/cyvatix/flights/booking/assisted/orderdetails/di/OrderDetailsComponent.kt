/*
 * Declares what the order details screen needs and what it gives back. A caller hands a
 * Dependencies implementation to Factory.create and reads the presenter from the resulting
 * component. Dependencies gathers the booking repositories, navigation, strings and the shared
 * booking statistics.
 */
package cyvatix.flights.booking.assisted.orderdetails.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsPresenter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface OrderDetailsComponent {

    val presenter: OrderDetailsPresenter

    interface Factory {
        /**
         * All eight values of Dependencies must be available when create is called, because the
         * interface has no optional members.
         */
        fun create(dependencies: Dependencies): OrderDetailsComponent
    }

    interface Dependencies {
        /**
         * The repositories below hold the booking data this screen reads.
         */
        val additionalBaggageRepository: AdditionalBaggageRepository

        val additionalServicesRepository: AdditionalServicesRepository

        val initDataRepository: AssistedBookingInitDataRepository

        val bookingParamsRepository: BookingParamsRepository

        val insurancesRepository: InsurancesRepository

        val appRouter: AppRouter

        val stringProvider: StringProvider

        /**
         * The shared booking analytics, as opposed to a per-screen statistics object.
         */
        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
