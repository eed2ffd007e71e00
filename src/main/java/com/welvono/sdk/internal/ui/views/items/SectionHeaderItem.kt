package com.welvono.sdk.internal.ui.views.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * Title row that opens a block of a list ("Nearby airports", "You searched for", ...).
 */
internal class SectionHeaderItem(val text: String) : Item {

    override val viewType = layoutRes

    /**
     * A list has one header per title, so the text is the identity of the row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SectionHeaderItem) return false
        return text == newItem.text
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = areItemsTheSame(newItem)

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_search_title

        /** The view type every header row has, for decorations that look rows up by type. */
        val viewType: Int get() = layoutRes

        /** A header row that decorations compare view types against. */
        val TYPE_ID = SectionHeaderItem("")
    }
}
