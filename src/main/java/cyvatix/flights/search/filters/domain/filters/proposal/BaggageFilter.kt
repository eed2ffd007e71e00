/*
 * Scores a proposal 1.0 when any of its tariffs has baggage and 0.0 otherwise. Creator must see
 * proposals through record before create, and builds the filter AVAILABLE only if at least one
 * recorded proposal had a baggage tariff.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator

class BaggageFilter(available: Boolean) : SerializableFilterWithoutParams<Proposal>() {
    override val tag = CLASS_NAME

    override var state = if (available) State.AVAILABLE else State.NOT_AVAILABLE

    override fun match(item: Proposal): Double {
        val hasBaggage = item.tariffs.values.any { it.hasBaggage() }
        return if (hasBaggage) 1.0 else 0.0
    }

    class Creator : FilterCreator<Proposal> {
        private var isAvailable: Boolean = false

        override fun record(data: Proposal) {
            // Once a baggage tariff has been seen, later proposals are skipped, so the flag never
            // goes back to false.
            if (!isAvailable) {
                isAvailable = data.tariffs.values.any { it.hasBaggage() }
            }
        }

        override fun create(presets: Map<String, String>) = BaggageFilter(isAvailable)
    }

    companion object {
        private val CLASS_NAME = BaggageFilter::class.java.simpleName
    }
}
