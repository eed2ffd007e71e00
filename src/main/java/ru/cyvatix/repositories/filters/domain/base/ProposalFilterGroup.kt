package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.Proposal

/**
 * Filters that look at whole proposals (agencies, price, baggage, airlines, payment).
 */
class ProposalFilterGroup(filters: List<Filter<Proposal>>) : SerializableFilterGroup<Proposal, Filter<Proposal>>() {

    override val tag: String = "ProposalFilters"

    init {
        setChildFilters(filters)
    }
}
