package cyvatix.flights.search.engine.processing.proposalselector

import cyvatix.flights.search.engine.model.Proposal

/**
 * Orders a ticket's proposals, the one to show first at the head of the list. The list holds the
 * same proposals as the input.
 */
interface ProposalSelector {
    operator fun invoke(proposals: List<Proposal>): List<Proposal>
}
