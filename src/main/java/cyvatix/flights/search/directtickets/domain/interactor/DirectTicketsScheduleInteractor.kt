/*
 * Looks up a carrier's direct-ticket schedule by giving the repository only the paid-passenger
 * count from the search parameters; a null from the repository, for a carrier without direct
 * tickets, is passed through.
 */
package cyvatix.flights.search.directtickets.domain.interactor

import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository
import cyvatix.flights.search.shared.searchparams.SearchParams

/** The direct-tickets schedule of a carrier for the searched passengers. */
class DirectTicketsScheduleInteractor(private val repository: DirectTicketsRepository) {

    fun getScheduleByCarrier(carrier: String, searchParams: SearchParams): DirectTicketsSchedule? =
        repository.getSchedule(carrier, searchParams.passengers.paid)
}
