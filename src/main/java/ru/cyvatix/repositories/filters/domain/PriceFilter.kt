/*
 * The Creator widens a min and max over each recorded proposal's price, and create turns them into
 * initial params, or null when nothing was recorded. Prices are plain Long values encoded as
 * decimal text, and text that is not a number decodes to null.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.base.RangeFilter

/**
 * Price of a proposal for all passengers, in the currency of the search.
 */
class PriceFilter(initialParams: PriceFilterParams?) :
    RangeFilter<Proposal, Long, PriceFilterParams>(initialParams) {

    override val tag: String = "PriceFilter"

    override fun match(item: Proposal): Double = if (inRange(item.price)) 1.0 else 0.0

    override fun createParams(start: Long, endInclusive: Long) = PriceFilterParams(start, endInclusive)

    override fun encode(value: Long): String = value.toString()

    override fun decode(value: String): Long? = value.toLongOrNull()

    class Creator : FilterCreator<Proposal> {
        private var min: Long? = null
        private var max: Long? = null

        override fun record(data: Proposal) {
            val price = data.price
            // Example: prices 300, 120 and 450 leave min at 120 and max at 450.
            if (min == null || price < min!!) min = price
            if (max == null || price > max!!) max = price
        }

        override fun create(preset: Map<String, String>): PriceFilter =
            PriceFilter(min?.let { start -> max?.let { end -> PriceFilterParams(start, end) } })
    }
}
