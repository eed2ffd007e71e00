/*
 * Describes a component that provides the additional baggage presenter. A Factory creates it from
 * a Dependencies object, which supplies the router, booking statistics, init params and the two
 * repositories the screen needs.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface AdditionalBaggageComponent {

    val presenter: AdditionalBaggagePresenter

    /**
     * Building the component needs exactly one Dependencies instance, passed to create.
     */
    interface Factory {
        fun create(baggageComponentDeps: Dependencies): AdditionalBaggageComponent
    }

    /**
     * Everything the baggage screen takes from outside its component: a router, booking
     * statistics, init params and the two repositories.
     */
    interface Dependencies {
        val appRouter: AppRouter

        val assistedBookingStatistics: AssistedBookingStatistics

        val assistedBookingInitParams: AssistedBookingInitParams

        val additionalBaggageRepository: AdditionalBaggageRepository

        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
    }
}
