package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * The header row of the reviews list; it carries no data, so any two are the same.
 */
internal class PlaceholderItem : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is PlaceholderItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is PlaceholderItem

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_review_header
    }
}
