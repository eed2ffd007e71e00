/*
 * The Factory skips airlines with a null or blank alliance name and groups the IATA codes of the
 * rest under their alliance. It sorts the alliances by name and gives each an AllianceFilter over
 * its set of codes. The private constructor makes this factory the only way to build the group,
 * and create takes and applies no presets.
 */
package ru.cyvatix.repositories.filters.domain

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilter
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilterGroup

/**
 * One check box per alliance of the results' airlines; a proposal passes when one of its flights
 * is made by an airline of a checked alliance.
 */
class AlliancesFilterGroup private constructor(filters: List<AllianceFilter>) :
    CheckboxFilterGroup<Proposal, AlliancesFilterGroup.AllianceFilter>() {

    override val tag: String = "AlliancesFilterGroup"

    init {
        setChildFilters(filters)
        if (filters.size < 2) state = State.NOT_AVAILABLE
    }

    class AllianceFilter(val name: String, private val airlineIatas: Set<String>) : CheckboxFilter<Proposal>() {

        override val tag: String = "AllianceFilter_$name"

        override fun match(item: Proposal): Double =
            if (item.allFlights.orEmpty().any { it.marketingCarrier in airlineIatas || it.operatingCarrier in airlineIatas }) 1.0 else 0.0
    }

    companion object Factory {
        fun create(airlines: Map<String, AirlineData>?): AlliancesFilterGroup =
            AlliancesFilterGroup(
                airlines.orEmpty().entries
                    .filter { !it.value.allianceName.isNullOrBlank() }
                    .groupBy({ it.value.allianceName }, { it.key })
                    .toSortedMap()
                    .map { (alliance, iatas) -> AllianceFilter(alliance, iatas.toSet()) }
            )
    }
}
