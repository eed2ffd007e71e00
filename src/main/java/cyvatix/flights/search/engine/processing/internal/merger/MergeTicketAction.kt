/*
 * Merges a source ticket into a mutable destination when invoked: segments via the TicketMerger
 * first, then source proposals whose id the destination lacks, then tags. With calculateDiff it
 * gathers the new proposal ids, the merger's flight diff and the tag diff, and stores them in the
 * shared diff reference.
 */
package cyvatix.flights.search.engine.processing.internal.merger

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.diff.TicketDiff
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket.Companion.mutate
import cyvatix.flights.search.engine.model.TicketTag
import cyvatix.flights.search.engine.processing.internal.model.diff.MutableCollectionDiff
import cyvatix.search.shared.modelids.ProposalId
import kotlin.jvm.internal.Ref

internal class MergeTicketAction(
    private val merger: TicketMerger,
    private val source: Ticket,
    private val calculateDiff: Boolean,
    private val diff: Ref.ObjectRef<TicketDiff?>
) : (MutableTicket) -> Unit {

    override fun invoke(destination: MutableTicket) {
        // The processing builds both lists as ArrayLists (map/mapNotNull), so they take new items.
        @Suppress("UNCHECKED_CAST")
        val allProposals = destination.proposals.all as MutableList<MutableProposal>
        @Suppress("UNCHECKED_CAST")
        val tags = destination.tags as MutableList<TicketTag>

        merger.mergeSegmentsWith(destination, source)

        // Inside this block proposals belongs to the block's receiver, while tags is still the
        // destination's local list.
        source.mutate {
            var newProposalsIdsDiff: MutableCollectionDiff<ProposalId>? = null
            proposals.all.forEach { proposal ->
                if (!allProposals.any { it.id == proposal.id }) {
                    if (calculateDiff) {
                        // The diff is created only on the first new id, so it stays null when
                        // nothing is added.
                        if (newProposalsIdsDiff == null) {
                            newProposalsIdsDiff = MutableCollectionDiff()
                        }
                        newProposalsIdsDiff!!.add(proposal.id)
                    }
                    allProposals.add(proposal)
                }
            }

            // The flight diff is taken only when calculateDiff is true and the merger holds an
            // allFlightsDiff; otherwise it is null.
            val newFlightsDiff = merger.allFlightsDiff
                ?.takeIf { calculateDiff }
                ?.let { merger.extractFlightsDiff(this, it) }

            val tagsDiff = tags.mergeWith(source.tags, calculateDiff)

            // diff.element is written only when there are new proposals, flights or tag changes,
            // and is otherwise left unchanged.
            if (newProposalsIdsDiff != null || newFlightsDiff != null || tagsDiff != null) {
                diff.element = TicketDiff(
                    proposalsDiff = newProposalsIdsDiff,
                    flightsDiff = newFlightsDiff,
                    tagsDiff = tagsDiff
                )
            }
        }
    }
}
