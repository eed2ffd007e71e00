package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.Item

/**
 * A saved (favourite) hotel search. A disabled one (dates already past) is shown greyed out and
 * does not react to taps.
 */
internal data class RequirementsItem(
    val requirements: HotelSearchRequirements,
    val enabled: Boolean = true,
) : Item {

    val searchRequirements: HotelSearchRequirements get() = requirements
    val isClickable: Boolean get() = enabled

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is RequirementsItem && newItem.requirements == requirements

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this

    companion object {
        val layoutId = ResourceIds.layout.ta_item_favorite_hotel
    }
}
