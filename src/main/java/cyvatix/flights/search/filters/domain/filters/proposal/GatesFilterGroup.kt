/*
 * Builds one check box per agency of the result, sorted by display title, and leaves out agencies
 * whose proposals are hidden. Every box starts checked, and saved presets may uncheck some of
 * them.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.filters.domain.filters.base.CheckboxFilterGroup
import cyvatix.search.shared.modelids.GateId

/**
 * One check box per agency; a proposal passes when its agency is checked.
 */
class GatesFilterGroup(filters: List<GateFilter>) : CheckboxFilterGroup<Proposal, GatesFilterGroup.GateFilter>() {

    override val tag: String = "GatesFilterGroup"

    init {
        setChildFilters(filters)
        // reset checks every box, so a new group passes all proposals until presets or the user
        // uncheck a box.
        reset()
    }

    class GateFilter(val gateId: GateId, val gate: Gate) : SerializableFilterWithoutParams<Proposal>() {

        /**
         * The tag is built from the gate id, so a saved state stays with its agency when its title
         * or sort position changes.
         */
        override val tag: String = "GateFilter_" + gateId.origin

        /**
         * Falls back to the id when the gate has no default name; this is also the sort key.
         */
        val title: String
            get() = gate.name?.default ?: gateId.origin

        override fun match(item: Proposal): Double = if (item.gateId == gateId) 1.0 else 0.0

        override fun reset() {
            params = true
        }
    }

    class Creator(private val gates: Map<GateId, Gate>) {
        /**
         * Hidden gates get no box, so a proposal from one matches no box and scores 0 in the
         * group's match.
         */
        fun create(presets: Map<String, String>): GatesFilterGroup =
            GatesFilterGroup(
                gates.entries
                    .filterNot { (_, gate) -> gate.hideProposals }
                    .map { (id, gate) -> GateFilter(id, gate) }
                    .sortedBy { it.title }
            ).apply { applyPresets(presets) }
    }
}
