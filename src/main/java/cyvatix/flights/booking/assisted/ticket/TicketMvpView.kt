/*
 * Contract of the ticket view, where bind receives the whole list of rows at once, wrapped in
 * State.
 */
package cyvatix.flights.booking.assisted.ticket

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.booking.assisted.ticket.model.TicketItem

interface TicketMvpView : MvpView {

    fun bind(state: State)

    data class State(val items: List<TicketItem>)
}
