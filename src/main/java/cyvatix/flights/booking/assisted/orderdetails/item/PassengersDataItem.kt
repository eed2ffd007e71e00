/*
 * bind fills two text views, one for the contacts and one for the passengers, and sets a click
 * listener that calls onEdit.
 */
package cyvatix.flights.booking.assisted.orderdetails.item

import android.view.View
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.model.ContactsModel
import cyvatix.flights.booking.assisted.passenger.model.PassengerModel

/**
 * The contacts and the passengers of the order, one name per line; a tap edits them.
 */
class PassengersDataItem(
    private val contacts: ContactsModel,
    private val passengers: List<PassengerModel>,
    private val onEdit: () -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_passengers_data

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        // Empty values are dropped, so with only an email the view shows one line, and with
        // neither field set it is empty.
        view.findViewById<TextView>(R.id.contactsView).text =
            listOf(contacts.email, contacts.phoneNumber).filter { it.isNotEmpty() }.joinToString("\n")
        // A passenger with no document has a null fullName and gets the placeholder string with
        // its 1-based position, so the third unfilled passenger is formatted with 3.
        view.findViewById<TextView>(R.id.passengersView).text = passengers
            .mapIndexed { index, passenger ->
                passenger.fullName ?: view.resources.getString(R.string.assisted_booking_passenger_not_filled, index + 1)
            }
            .joinToString("\n")
        // The listener is replaced on every bind, so a reused view calls the onEdit of the item
        // bound last.
        view.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onEdit()
            }
        })
    }
}
