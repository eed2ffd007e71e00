package cyvatix.flights.search.engine.usecase.model

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket

/**
 * Makes a copy of a ticket that holds only the given offers; the original ticket stays as it was.
 */
interface CopyTicketUseCase {

    /**
     * The main proposal of the copy is picked from offers, the baggage proposal from baggageOffers
     * (from the offers with baggage when baggageOffers is null).
     */
    operator fun invoke(
        ticket: Ticket,
        offers: List<Proposal>,
        baggageOffers: List<Proposal>? = null,
    ): Ticket
}
