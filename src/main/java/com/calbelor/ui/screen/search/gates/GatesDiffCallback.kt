/*
 * Lets DiffUtil compare two gate lists that mix the Unit header marker with GateViewModel rows.
 */
package com.calbelor.ui.screen.search.gates

import androidx.recyclerview.widget.DiffUtil

import com.calbelor.ui.screen.search.gates.item.GateViewModel

import kotlin.Unit

internal class GatesDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A header matches only a header, and rows match by id, so a changed gate updates in
        // place. Any other item type throws IllegalArgumentException.
        return when (oldItem) {
            is Unit -> newItem == Unit
            is GateViewModel -> newItem is GateViewModel && oldItem.id == newItem.id
            else -> throw IllegalArgumentException("unsupported gate model $oldItem")
        }
    }

    /**
     * Uses equals, so a row counts as changed only when GateViewModel equality differs.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
