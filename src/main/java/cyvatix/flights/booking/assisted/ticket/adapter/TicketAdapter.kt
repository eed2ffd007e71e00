/*
 * List adapter for ticket rows, where flight rows are drawn by TicketFlightDelegate.
 */
package cyvatix.flights.booking.assisted.ticket.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import cyvatix.flights.booking.assisted.ticket.adapter.delegate.TicketFlightDelegate
import cyvatix.flights.booking.assisted.ticket.model.TicketItem

class TicketAdapter : ListDelegationAdapter<List<TicketItem>>() {

    init {
        delegatesManager.addDelegate(TicketFlightDelegate())
    }

    /**
     * No diffing is done, so each new list redraws all rows through notifyDataSetChanged.
     */
    override fun setItems(items: List<TicketItem>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
