/*
 * Wraps one ticket view state as a Groupie list row, so the adapter's diffing tells rows apart by
 * ticket sign and compares their content by full state equality. When only the display price
 * differs between two states with the same sign, a PriceChanged payload is produced, and the row
 * is rebound through the payload path instead of being handled as a new item.
 */
package cyvatix.flights.search.results.ui.item

import android.view.View
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.databinding.ItemResultTicketBinding
import cyvatix.flights.search.results.ticket.model.TicketViewState
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TicketItem(
    val ticket: TicketViewState
) : BindableItem<ItemResultTicketBinding>() {

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TicketItem
            && ticket == other.ticket
    }

    /**
     * Identity is the ticket sign alone, so a ticket whose other fields change still counts as the
     * same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TicketItem
            && ticket.ticketSign == other.ticket.ticketSign
    }

    override fun getChangePayload(newItem: Item<*>): Any? {
        // Same sign with a changed price string gives PriceChanged; any other difference falls
        // back to the default payload.
        if (newItem is TicketItem
            && ticket.ticketSign == newItem.ticket.ticketSign
            && ticket.displayPrice != newItem.ticket.displayPrice
        ) {
            return Payloads.PriceChanged(newItem.ticket.displayPrice)
        } else {
            return super.getChangePayload(newItem)
        }
    }

    override fun initializeViewBinding(view: View) = ItemResultTicketBinding.bind(view)

    override fun getLayout() = R.layout.item_result_ticket

    override fun bind(viewBinding: ItemResultTicketBinding, position: Int) {
        viewBinding.ticketView.setData(ticket)
    }

    /**
     * An empty payload list means a full rebind is needed; a price payload rebinds the row from
     * the current view state so fields changed alongside the price are updated too.
     */
    override fun bind(viewBinding: ItemResultTicketBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Payloads other than PriceChanged are ignored.
            payloads.forEach { payload ->
                when (payload) {
                    is Payloads.PriceChanged -> {
                        viewBinding.ticketView.setData(ticket)
                    }
                }
            }
        } else {
            bind(viewBinding, position)
        }
    }

    sealed class Payloads {
        data class PriceChanged(val newPrice: String) : Payloads()
    }
}
