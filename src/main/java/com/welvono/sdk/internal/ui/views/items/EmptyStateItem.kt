package com.welvono.sdk.internal.ui.views.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * Full-width row shown instead of a list that has nothing in it: a picture, a title and a line
 * of explanation.
 */
internal class EmptyStateItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
) : Item {

    override val viewType = layoutRes

    /**
     * A list holds at most one empty state, so any two of them are the same row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is EmptyStateItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is EmptyStateItem) return false
        return icon == newItem.icon && title == newItem.title && subtitle == newItem.subtitle
    }

    companion object {
        val layoutRes = ResourceIds.layout.ta_item_zero_data
    }
}
