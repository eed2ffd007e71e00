/*
 * Tells DiffUtil how an old and a new list of summarized-review items differ, so only changed rows
 * are updated.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import androidx.recyclerview.widget.DiffUtil

private class ItemsDiffCallback(
    private val oldList: List<SummarizedReviewsModel.Item>,
    private val newList: List<SummarizedReviewsModel.Item>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Matches by reference, so an equal but newly created instance counts as a different item and
     * is removed and inserted rather than kept.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] === newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
