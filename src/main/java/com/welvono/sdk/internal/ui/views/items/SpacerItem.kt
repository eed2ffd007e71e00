package com.welvono.sdk.internal.ui.views.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * Empty row of a fixed height in dp; lists put one at the end or between blocks.
 */
internal class SpacerItem(val height: Int = DEFAULT_HEIGHT) : Item {

    override val viewType = layoutRes

    /**
     * Spacers carry no identity of their own, so one spacer replaces another of the same height.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SpacerItem) return false
        return height == newItem.height
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SpacerItem) return false
        return height == newItem.height
    }

    companion object {
        const val DEFAULT_HEIGHT = 8
        val layoutRes = ResourceIds.layout.ta_item_spacer
    }
}
