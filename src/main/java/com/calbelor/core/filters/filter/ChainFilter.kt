package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/**
 * Hotels of the chain [chain] (empty for hotels of no known chain), given by their ids.
 */
class ChainFilter(
    val chain: String,
    private val hotelIds: Set<Int>
) : ChoiceFilter() {

    override val tag: String = "chain:$chain"

    override fun match(item: GodHotel): Double =
        if (item.hotel.id in hotelIds) 1.0 else 0.0
}
