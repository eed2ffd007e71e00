package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.serialization.base.SerializableFilterGroup

/**
 * A multi-choice filter: a hotel passes when it has any of the checked options. With no option
 * checked the group lets every hotel through.
 */
abstract class ChoiceFilterGroup<F : ChoiceFilter> : SerializableFilterGroup<GodHotel, F>() {

    override fun match(item: GodHotel): Double {
        val checked = childFilters.filter { it.state == State.AVAILABLE && it.isEnabled }
        if (checked.isEmpty()) return 1.0
        return checked.maxOf { it.match(item) }
    }
}
