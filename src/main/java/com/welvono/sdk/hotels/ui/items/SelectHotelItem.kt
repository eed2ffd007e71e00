package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A hotel in the one-hotel filter: title is shown, value is reported on tap.
 */
internal class SelectHotelItem(
    val title: String,
    val value: String,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SelectHotelItem) return false
        return value == newItem.value
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SelectHotelItem) return false
        return title == newItem.title
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_select_hotel
    }
}
