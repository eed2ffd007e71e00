/*
 * Lets one DiffUtil callback serve every list by asking the old row.
 */
package com.welvono.sdk.internal.ui.base

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs list rows by asking the rows themselves, see [Item].
 */
object CommonDiffutilCallback : DiffUtil.ItemCallback<Item>() {

    /**
     * Rows of different viewType never match, whatever their own areItemsTheSame says.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: Item, newItem: Item): Any? =
        oldItem.getChangePayload(newItem)
}
