package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/**
 * Hotels with an offer from the agency called [name].
 */
class GateNameFilter(val name: String) : ChoiceFilter() {

    override val tag: String = "gate:$name"

    override fun match(item: GodHotel): Double =
        if (item.offers.any { it.gate.name == name }) 1.0 else 0.0
}
