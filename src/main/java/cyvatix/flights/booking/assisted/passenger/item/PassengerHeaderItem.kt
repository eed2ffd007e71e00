/*
 * Shows the passenger count in a formatted title. The count can change after the row is created,
 * and the row is redrawn only when the count differs.
 */
package cyvatix.flights.booking.assisted.passenger.item

import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R

/**
 * The passengers section title with their count, e.g. "Passengers: 2".
 */
class PassengerHeaderItem(private var passengersCount: Int) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_passenger_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.passengerHeaderTitleView).text =
            viewHolder.containerView.resources.getString(R.string.assisted_booking_passengers_title, passengersCount)
    }

    fun setPassengersCount(passengersCount: Int) {
        // An equal count returns early, so the adapter gets no rebind it does not need.
        if (this.passengersCount != passengersCount) {
            this.passengersCount = passengersCount
            // Groupie's notifyChanged asks the owning adapter to rebind this row, which reformats
            // the title with the new count.
            notifyChanged()
        }
    }
}
