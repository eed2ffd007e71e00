/*
 * A static title row for the contacts section; all its content comes from the layout, so bind does
 * nothing.
 */
package cyvatix.flights.booking.assisted.booking.item

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R

/**
 * The "Contacts" section title.
 */
class ContactsHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_contacts_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
