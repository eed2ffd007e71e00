/*
 * Records what merging a source ticket into a destination changed: added proposal ids, flight
 * diffs keyed by flight sign, and tag changes.
 */
package cyvatix.flights.search.engine.model.result.diff

import cyvatix.flights.search.engine.model.TicketTag
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.ProposalId

class TicketDiff(
    val proposalsDiff: CollectionDiff<ProposalId>?,
    val flightsDiff: TypedCollectionDiff<FlightSign, FlightDiff>?,
    val tagsDiff: CollectionDiff<TicketTag>?,
) : Diff
