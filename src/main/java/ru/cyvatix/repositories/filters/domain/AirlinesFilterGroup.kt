/*
 * Builds one AirlineFilter per entry of the airlines map, sorted by the airline's name or, without
 * a name, by IATA code, and then applies saved presets. The init sets no state based on how many
 * airlines there are.
 */
package ru.cyvatix.repositories.filters.domain

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilter
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilterGroup

/**
 * One check box per airline of the results; a proposal passes by the share of its segments flown
 * by a checked airline.
 */
class AirlinesFilterGroup(filters: List<AirlineFilter>) : CheckboxFilterGroup<Proposal, AirlinesFilterGroup.AirlineFilter>() {

    override val tag: String = "AirlinesFilterGroup"

    init {
        setChildFilters(filters)
    }

    class AirlineFilter(val iata: String, val airline: AirlineData?) : CheckboxFilter<Proposal>() {

        override val tag: String = "AirlineFilter_$iata"

        val title: String
            get() = airline?.name ?: iata

        override fun match(item: Proposal): Double {
            val segments = item.segments.orEmpty()
            if (segments.isEmpty()) return 0.0
            // A segment counts when any flight in it has this airline as its marketing or
            // operating carrier.
            val flownByAirline = segments.count { segment ->
                segment.flights.any { it.marketingCarrier == iata || it.operatingCarrier == iata }
            }
            // The result is a share, not 0 or 1. With three segments of which two involve the
            // airline, it is 2 / 3.0 ≈ 0.67.
            return flownByAirline / segments.size.toDouble()
        }
    }

    class Creator(private val airlines: Map<String, AirlineData>?) {
        fun create(presets: Map<String, String>?): AirlinesFilterGroup =
            AirlinesFilterGroup(
                airlines.orEmpty().entries
                    .sortedBy { (iata, airline) -> airline.name ?: iata }
                    .map { (iata, airline) -> AirlineFilter(iata, airline) }
            ).apply { applyPresets(presets) }
    }
}
