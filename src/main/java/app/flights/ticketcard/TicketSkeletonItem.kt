/*
 * A placeholder row for a ticket that matches any other TicketSkeletonItem by type and always
 * reports equal contents. Unlike the card placeholder, it is public and uses its own layout.
 */
package app.flights.ticketcard

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class TicketSkeletonItem : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is TicketSkeletonItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return true
    }

    companion object {
        @LayoutRes
        private val layoutRes: Int = R.layout.ta_item_ticket_skeleton
    }
}
