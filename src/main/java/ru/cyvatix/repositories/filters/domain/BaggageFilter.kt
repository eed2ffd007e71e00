/*
 * Scores proposals by baggage, and match also changes the proposal. It drops each gate whose
 * offers all lack baggage and returns 1.0 if any gate remains. Creator collects the bag types seen
 * across proposals and enables the filter only when it has seen more than one.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter.State
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class BaggageFilter(
    available: Boolean
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "BaggageFilter"

    override var state: State = if (available) State.AVAILABLE else State.NOT_AVAILABLE

    override fun match(item: Proposal): Double {

        item.offers.run {
            // A gate with no offers is removed as well, because all is true on an empty
            // collection.
            this.values.removeAll { gateOffers ->
                gateOffers.values.all { it.baggageInfo.baggageInfo.bagsType == BaggageInfo.Type.NO_BAGGAGE }
            }
            item.offers = this
        }

        item.offers.run {
            // Example: two gates, one with only NO_BAGGAGE offers, leaves one gate, so the score
            // is 1.0.
            return if (isNotEmpty()) 1.0 else 0.0
        }
    }

    class Creator : FilterCreator<Proposal> {

        private var bagTypes = HashSet<BaggageInfo.Type>()

        /**
         * If every offer has the same bag type, the size is 1 and the filter is built as
         * NOT_AVAILABLE.
         */
        private val isAvailable
            get() = bagTypes.size > 1

        override fun record(data: Proposal) {

            // Once two types are seen the answer can't change, so later proposals are skipped.
            // Reads pureOffers, not the filtered offers.
            if (!isAvailable) {
                bagTypes.addAll(
                    data.pureOffers
                        .values
                        .flatMap { it.values }
                        .map { it.baggageInfo.baggageInfo.bagsType })
            }
        }

        override fun create(preset: Map<String, String>) =
            BaggageFilter(isAvailable)
    }
}
