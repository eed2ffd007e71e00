package cyvatix.flights.search.engine.model.request

import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.search.shared.modelids.GateId

/**
 * Everything a search is started with. gates and tickets narrow the search to given agencies or
 * ticket signs; both are empty for an ordinary search.
 */
data class SearchStartParams(
    val searchParams: SearchParams,
    val source: Source,
    val busSubIds: Set<String> = emptySet(),
    val reasons: Set<String> = emptySet(),
    val pageTypes: Set<String> = emptySet(),
    val gates: List<GateId> = emptyList(),
    val tickets: List<String> = emptyList(),
) {

    val searchFeatures: SearchFeatures
        get() = SearchFeatures(busSubIds = busSubIds, reasons = reasons, pageTypes = pageTypes)
}
