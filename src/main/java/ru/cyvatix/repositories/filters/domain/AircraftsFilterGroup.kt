/*
 * Collects equipment codes from every flight the Creator records, counting flights per code in
 * first-seen order. It then builds one AircraftFilter per code, with the aircraft looked up by
 * that code. The group's own match ignores the child matches and rejects a proposal when any of
 * its flights uses an unchecked code.
 */
package ru.cyvatix.repositories.filters.domain

import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilter
import ru.cyvatix.repositories.filters.domain.base.CheckboxFilterGroup
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * One check box per aircraft (equipment code) of the results; a proposal passes when all of its
 * flights are made by checked aircraft.
 */
class AircraftsFilterGroup(filters: List<AircraftFilter>) : CheckboxFilterGroup<Proposal, AircraftsFilterGroup.AircraftFilter>() {

    override val tag: String = "AircraftsFilterGroup"

    init {
        setChildFilters(filters)
        if (filters.size < 2) state = State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double {
        // The set is rebuilt on each call from the current check state. Example: with A checked
        // and B unchecked the set is {B}, so flights on A and B score 0.0 and flights on A only
        // score 1.0. A flight with null equipment is never in the set, so it never fails.
        val unchecked = childFilters.filter { !it.params }.map { it.code }.toSet()
        return if (item.allFlights.orEmpty().none { it.equipment in unchecked }) 1.0 else 0.0
    }

    class AircraftFilter(val code: String, val aircraft: Aircraft?, val flightsCount: Int) : CheckboxFilter<Proposal>() {

        override val tag: String = "AircraftFilter_$code"

        /** Manufacturer and model, when the aircraft is known. */
        val title: String?
            get() = aircraft?.let { listOfNotNull(it.manufacturer, it.model).joinToString(" ").ifBlank { null } }

        override fun match(item: Proposal): Double = if (item.allFlights.orEmpty().any { it.equipment == code }) 1.0 else 0.0
    }

    class Creator(private val aircrafts: Map<String, Aircraft?>?) : FilterCreator<Proposal> {
        private val flightsByCode = linkedMapOf<String, Int>()

        override fun record(data: Proposal) {
            // Flights without equipment are skipped, and a code's count grows by one per flight
            // across all recorded proposals.
            data.allFlights.orEmpty().mapNotNull { it.equipment }.forEach { code ->
                flightsByCode[code] = (flightsByCode[code] ?: 0) + 1
            }
        }

        override fun create(preset: Map<String, String>): AircraftsFilterGroup =
            AircraftsFilterGroup(flightsByCode.map { (code, count) -> AircraftFilter(code, aircrafts?.get(code), count) })
                .apply { applyPresets(preset) }
    }
}
