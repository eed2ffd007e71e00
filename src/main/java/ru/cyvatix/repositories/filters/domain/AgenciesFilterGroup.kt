/*
 * Builds the agency check boxes. The Creator drops hidden gates, sorts the rest by label (a
 * missing label sorts as an empty string, so first), wraps each in an AgencyFilter and then
 * applies saved presets to the group. Each child matches a proposal by looking for its gate id
 * among the keys of the proposal's offers.
 */
package ru.cyvatix.repositories.filters.domain

import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilter
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilterGroup

/**
 * One check box per agency (gate) that sells the results; a proposal passes when one of its
 * agencies is checked.
 */
class AgenciesFilterGroup(filters: List<AgencyFilter>) : CheckboxFilterGroup<Proposal, AgenciesFilterGroup.AgencyFilter>() {

    override val tag: String = "AgenciesFilterGroup"

    init {
        setChildFilters(filters)
        // With zero or one agency there is nothing to pick, so the group is marked NOT_AVAILABLE.
        if (filters.size < 2) state = State.NOT_AVAILABLE
    }

    class AgencyFilter(val agency: GateData) : CheckboxFilter<Proposal>() {

        override val tag: String = "AgencyFilter_" + agency.id

        val title: String
            get() = agency.label ?: agency.id

        override fun match(item: Proposal): Double = if (item.pureOffers.orEmpty().containsKey(agency.id)) 1.0 else 0.0
    }

    class Creator(private val agencies: List<GateData>) {
        fun create(presets: Map<String, String>?): AgenciesFilterGroup =
            AgenciesFilterGroup(
                agencies
                    .filterNot { it.isHidden }
                    .sortedBy { it.label.orEmpty() }
                    .map(::AgencyFilter)
            ).apply { applyPresets(presets) }
    }
}
