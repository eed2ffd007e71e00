/*
 * Builds the fixed list for the booking screen from ten items passed in, adding them once in the
 * constructor in the order they appear on screen. The order is ticket, login, three sections that
 * each pair a header with its content (contacts, passengers, fare), then the book button and the
 * gate redirect. Most items are public vals, so callers can reach the same instances later and
 * update them in place. The contacts header and book button are private.
 */
package cyvatix.flights.booking.assisted.booking.adapter

import cyvatix.flights.booking.assisted.booking.item.BookButtonItem
import cyvatix.flights.booking.assisted.booking.item.ContactsFormItem
import cyvatix.flights.booking.assisted.booking.item.ContactsHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareHeaderItem
import cyvatix.flights.booking.assisted.booking.item.FareItem
import cyvatix.flights.booking.assisted.booking.item.GatePageRedirectItem
import cyvatix.flights.booking.assisted.booking.item.LoginItem
import cyvatix.flights.booking.assisted.booking.item.PassengersGroupItem
import cyvatix.flights.booking.assisted.booking.item.TicketItem
import cyvatix.flights.booking.assisted.passenger.item.PassengerHeaderItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class BookingGroupAdapter(
    val ticketItem: TicketItem,
    val loginItem: LoginItem,
    private val contactsHeaderItem: ContactsHeaderItem,
    val contactsFormItem: ContactsFormItem,
    val passengerHeaderItem: PassengerHeaderItem,
    val passengersGroupItem: PassengersGroupItem,
    val fareHeaderItem: FareHeaderItem,
    val fareItem: FareItem,
    private val bookButtonItem: BookButtonItem,
    val gatePageRedirectItem: GatePageRedirectItem,
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * The order of these add calls sets the order on screen. Nothing in this class adds or removes
     * items after construction.
     */
    init {
        add(ticketItem)
        add(loginItem)

        // Wrapping header and content in a Section keeps them together as one group inside the
        // adapter.
        add(Section().apply {
            setHeader(contactsHeaderItem)
            add(contactsFormItem)
        })

        add(Section().apply {
            setHeader(passengerHeaderItem)
            add(passengersGroupItem)
        })

        add(Section().apply {
            setHeader(fareHeaderItem)
            add(fareItem)
        })

        add(bookButtonItem)
        add(gatePageRedirectItem)
    }
}
