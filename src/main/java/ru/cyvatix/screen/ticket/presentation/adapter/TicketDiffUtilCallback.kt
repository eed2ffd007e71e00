/*
 * Tells DiffUtil how TicketAdapter's old and new item lists relate: the class gives a row's
 * identity, and equals decides whether that row must be rebound.
 */
package ru.cyvatix.screen.ticket.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem

class TicketDiffUtilCallback(
    val oldList: List<TicketItem>,
    val newList: List<TicketItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Two Offer rows with different prices count as the same row and are rebound. A Warning that
     * becomes an Offer has a new class, so it is removed and inserted.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition]::class.java == newList[newPosition]::class.java

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]
}
