/*
 * A text-only list row whose identity and content are both its text, shown with the room group
 * title layout.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * A group title in the room offers list (e.g. a room type).
 */
internal class TextItem(
    val text: String,
) : Item {

    /**
     * Since identity is the text, a changed title counts as one row removed and another inserted,
     * never an in-place update.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is TextItem) return false
        return text == newItem.text
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is TextItem) return false
        return text == newItem.text
    }

    override val viewType = layoutRes

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_room_group_title
    }
}
