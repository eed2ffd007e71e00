package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A filter row with a checkbox whose id and name are both reported on toggle (e.g. an agency).
 */
internal class CheckableIdNameItem(
    val id: Int,
    val name: String,
    val isChecked: Boolean,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is CheckableIdNameItem) return false
        return id == newItem.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is CheckableIdNameItem) return false
        return name == newItem.name && isChecked == newItem.isChecked
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_hotel_filter_items
    }
}
