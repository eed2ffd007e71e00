/*
 * A placeholder row for a ticket card. Any TicketCardSkeletonItem matches another by type, and
 * since contents always compare equal, a matched placeholder never needs rebinding.
 */
package app.flights.ticketcard

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class TicketCardSkeletonItem : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is TicketCardSkeletonItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return true
    }

    companion object {
        @LayoutRes
        private val layoutRes: Int = R.layout.ta_item_ticket_card_skeleton
    }
}
