package com.welvono.sdk.internal.ui.views.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * Skeleton row shown while a list is loading; it carries no data, so all of them look alike.
 */
internal class ContainerItem : Item {

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is ContainerItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is ContainerItem

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_search_result_skeleton

        /** The view type of every skeleton row. */
        val viewType: Int get() = layoutRes
    }
}
