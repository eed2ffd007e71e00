/*
 * Displays a TicketModel through ticketView. Assigning a new ticket stores it and calls
 * notifyChanged, so the adapter rebinds this row with the new data.
 */
package cyvatix.flights.booking.assisted.booking.item

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_ticket.view.ticketView

class TicketItem(
    ticket: TicketModel,
) : Item() {

    /**
     * The field is written before notifyChanged, so the rebind reads the new ticket. The value
     * given to the constructor does not trigger a notification.
     */
    var ticket: TicketModel = ticket
        set(value) {
            field = value
            notifyChanged()
        }

    override fun getLayout(): Int = R.layout.item_assisted_booking_ticket

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.ticketView.bind(ticket)
    }
}
