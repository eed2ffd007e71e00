package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A sort order in the sort dialog; the distance sort also names what the distance is measured to.
 */
internal data class SortItem(
    val type: HotelSortType,
    val isSelected: Boolean,
    val distanceToPoi: HotelDistanceType,
) : Item {

    val sortType: HotelSortType get() = type
    val selected: Boolean get() = isSelected
    val distance: HotelDistanceType get() = distanceToPoi

    override val viewType: Int = ResourceIds.layout.ta_item_hotel_sort

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is SortItem && newItem.type == type

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this
}
