package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.processor.post.CalculateClientBadgesUseCase
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector
import cyvatix.flights.search.shared.searchparams.SearchParams

/**
 * Finishes a merged result: every ticket's main proposal is chosen again by the selector (the
 * first of its ordering), then the client badges are computed anew for the whole result.
 */
internal class SearchResultPostProcessor(
    private val proposalSelector: ProposalSelector,
    private val calculateClientBadges: CalculateClientBadgesUseCase,
) {

    operator fun invoke(result: SearchResult, params: SearchParams): SearchResult {
        result.tickets.forEach { ticket ->
            val proposals = (ticket as MutableTicket).proposals
            if (proposals.all.isNotEmpty()) {
                val selected = proposalSelector(proposals.all).first()
                proposals.main = proposals.all.first { it === selected }
            }
        }
        calculateClientBadges(result, params)
        return result
    }
}
