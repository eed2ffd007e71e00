/*
 * Recomputes client badges for a search result. Each proposal's existing badges are cleared first.
 * A fixed set of detectors then each inspects the whole ticket list and may yield one candidate,
 * and every candidate pins its badge onto a ticket or a single proposal. Tickets and proposals are
 * changed in place through the mutate helpers, so they must be the internal mutable models.
 * Detection finishes for all detectors before any badge is pinned.
 */
package cyvatix.flights.search.engine.processing.internal.processor.post

import cyvatix.flights.search.clientbadges.BadgeCandidate
import cyvatix.flights.search.clientbadges.BadgeDetector
import cyvatix.flights.search.clientbadges.detectors.CheapestBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.CheapestDirectBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.CheapestDirectWithBaggageBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.CheapestWithBaggageBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.ComfortableStopBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.ComfortableStopWithBaggageBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.ConvenientBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.FastestBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.MorningEveningBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.PopularBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.PopularDirectBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.SelectedBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.SightseeingBadgeDetector
import cyvatix.flights.search.clientbadges.detectors.utils.SightseeingBadgeAvailabilityCriteria
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal.Companion.mutate
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket.Companion.mutate
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.transferhints.detector.ConvenientTransferDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.search.shared.modelids.TicketSign

internal class CalculateClientBadgesUseCase(
    private val convenientTransferDetector: ConvenientTransferDetector,
    private val sightseeingBadgeAvailabilityCriteria: SightseeingBadgeAvailabilityCriteria,
    private val sightseeingTransferHintDetector: SightseeingTransferHintDetector,
) {

    /** Returns selected ticket object sign */
    val selectedTicketSign: TicketSign?
        get() = null

    operator fun invoke(item: SearchResult, params: SearchParams) {
        // With no tickets nothing is cleared or detected, so the result is left as it was.
        if (item.tickets.isEmpty()) return

        // Clearing first keeps badges from an earlier run from surviving next to the freshly
        // pinned ones.
        item.clearBadges()

        // Detectors are rebuilt on each call because MorningEveningBadgeDetector takes the current
        // search params.
        val detectors = buildDetectors(params)
        val candidates = countBadgeCandidates(item.tickets, detectors)

        pinBadges(candidates)
    }

    private fun SearchResult.clearBadges() {
        // Empties the badge list of every proposal of every ticket, going through the proposal
        // cast helper.
        tickets.forEach { ticket -> ticket.proposals.all.forEach { it.mutate { badges.clear() } } }
    }

    private fun buildDetectors(params: SearchParams): List<BadgeDetector> = listOf(
        CheapestBadgeDetector(),
        CheapestDirectBadgeDetector(),
        CheapestDirectWithBaggageBadgeDetector(),
        CheapestWithBaggageBadgeDetector(),
        ComfortableStopBadgeDetector(convenientTransferDetector),
        ComfortableStopWithBaggageBadgeDetector(convenientTransferDetector),
        ConvenientBadgeDetector(),
        FastestBadgeDetector(),
        MorningEveningBadgeDetector(params),
        PopularBadgeDetector(),
        PopularDirectBadgeDetector(),
        SelectedBadgeDetector(selectedTicketSign),
        SightseeingBadgeDetector(
            sightseeingTransferHintDetector = sightseeingTransferHintDetector,
            sightseeingBadgeAvailabilityCriteria = sightseeingBadgeAvailabilityCriteria
        ),
    )

    private fun countBadgeCandidates(tickets: List<Ticket>, detectors: List<BadgeDetector>): List<BadgeCandidate> {
        // A detector returning null adds no candidate, and the rest keep detector order; for
        // example, if only the cheapest and fastest detectors match, the list holds two candidates
        // in that order.
        return detectors.mapNotNull { detector -> detector.detect(tickets) }
    }

    private fun pinBadges(candidates: List<BadgeCandidate>) {
        // Candidates are pinned in detector order: FullTicket candidates attach their badge to the
        // whole ticket, and ProposalOnly candidates attach it to one proposal.
        candidates.forEach { candidate ->
            when (candidate) {
                is BadgeCandidate.FullTicket -> candidate.ticket.mutate { candidate.pinFullTicketBadge() }
                is BadgeCandidate.ProposalOnly -> candidate.proposal.mutate { candidate.pinProposalBadge() }
            }
        }
    }
}
