/*
 * Contract of the ticket details scope. Its Factory takes Dependencies and returns a component
 * that exposes TicketPresenter. The four dependencies match the constructor inputs of
 * TicketInteractor, which the presenter is built on.
 */
package cyvatix.flights.booking.assisted.ticket.di

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.ticket.TicketPresenter
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.plane.PlanesRepository

interface TicketComponent {

    val presenter: TicketPresenter

    interface Factory {
        fun create(dependencies: Dependencies): TicketComponent
    }

    interface Dependencies {
        val remoteConfigRepository: AsRemoteConfigRepository

        val planesRepository: PlanesRepository

        val assistedBookingInitParams: AssistedBookingInitParams

        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
    }
}
