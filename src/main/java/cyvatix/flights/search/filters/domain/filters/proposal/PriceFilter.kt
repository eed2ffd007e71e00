/*
 * Price range filter over proposals. Creator tracks the lowest and highest originPrice it records
 * and builds the bounds rounded outward to whole units. match keeps proposals whose price lies
 * within the chosen range, both ends included.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Price of a proposal for all passengers, in the currency of the search.
 */
class PriceFilter(initialParams: PriceFilterParams?) :
    RangeFilter<Proposal, Long, PriceFilterParams>(initialParams) {

    override val tag: String = "PriceFilter"

    override fun match(item: Proposal): Double {
        // Without params, as when nothing was recorded, every proposal passes.
        val params = params ?: return 1.0
        val price = item.originPrice.value
        // The Double price is compared with the Long ends; for example, 99.5 fails a range that
        // starts at 100.
        return if (price >= params.start && price <= params.endInclusive) 1.0 else 0.0
    }

    override fun createParams(start: Long, endInclusive: Long) = PriceFilterParams(start, endInclusive)

    /**
     * Plain decimal text, so restoreState reads it back with toLongOrNull.
     */
    override fun encode(value: Long): String = value.toString()

    override fun decode(value: String): Long? = value.toLongOrNull()

    class Creator {
        private var min: Double? = null
        private var max: Double? = null

        fun record(proposal: Proposal) {
            val price = proposal.originPrice.value
            if (min == null || price < min!!) min = price
            if (max == null || price > max!!) max = price
        }

        // floor and ceil widen the bounds: a min of 99.5 and a max of 250.2 give 99..251, so both
        // extremes still pass. A single whole price gives equal ends, which RangeFilter marks not
        // available.
        fun create(): PriceFilter =
            PriceFilter(min?.let { start -> max?.let { end -> PriceFilterParams(floor(start).toLong(), ceil(end).toLong()) } })
    }
}
