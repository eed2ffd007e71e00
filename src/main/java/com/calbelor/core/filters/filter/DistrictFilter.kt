/*
 * Matches hotels of one district by checking a precomputed set of hotel ids, as one option of
 * DistrictFilters.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.District
import com.calbelor.sdk.model.GodHotel

/**
 * Hotels in [district], given by their ids.
 */
class DistrictFilter(
    val district: District,
    private val hotelIds: Set<Int>
) : ChoiceFilter() {

    /**
     * The tag is keyed by district id, so a district that is offered again keeps its checked
     * state.
     */
    override val tag: String = "district:${district.id}"

    override fun match(item: GodHotel): Double =
        if (item.hotel.id in hotelIds) 1.0 else 0.0
}
