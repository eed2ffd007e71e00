package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels whose cheapest offer costs within [params]. Its bounds, [initialParams], are the lowest
 * and the highest of those prices among the hotels found; [prices] are all of them, for the chart.
 */
class PriceFilter : FilterWithParams<GodHotel, ClosedFloatingPointRange<Double>>() {

    override val tag: String = "price"

    var prices: List<Double> = emptyList()
        private set

    /**
     * Takes the bounds from the hotels of new results. A range already chosen is kept, cut to the
     * new bounds; with fewer than two different prices there is nothing to choose from.
     */
    fun setUp(hotels: List<GodHotel>) {
        prices = hotels.mapNotNull { it.minPriceOffer?.price }.sorted()
        val min = prices.firstOrNull()
        val max = prices.lastOrNull()
        if (min == null || max == null || min == max) {
            initialParams = null
            params = null
            state = Filter.State.NOT_AVAILABLE
            return
        }
        val previous = params
        val wasEnabled = isEnabled
        initialParams = min..max
        params = if (previous != null && wasEnabled) {
            previous.start.coerceIn(min, max)..previous.endInclusive.coerceIn(min, max)
        } else {
            min..max
        }
        state = Filter.State.AVAILABLE
    }

    override fun match(item: GodHotel): Double {
        if (!isEnabled) return 1.0
        val range = params ?: return 1.0
        val price = item.minPriceOffer?.price ?: return 0.0
        return if (price in range) 1.0 else 0.0
    }
}
