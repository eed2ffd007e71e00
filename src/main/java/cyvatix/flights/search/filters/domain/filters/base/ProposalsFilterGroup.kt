package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import cyvatix.flights.search.engine.model.Proposal

/**
 * Filters that look at single proposals (gates, price, baggage, payment).
 */
class ProposalsFilterGroup(filters: List<Filter<Proposal>>) : SerializableFilterGroup<Proposal, Filter<Proposal>>() {

    override val tag: String = "ProposalFilters"

    init {
        setChildFilters(filters)
    }
}
