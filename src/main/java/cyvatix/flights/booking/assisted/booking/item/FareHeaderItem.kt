/*
 * Renders the fare section title by formatting the booked fare's name into a string resource, and
 * rebinds only when setFareName receives a different name.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R

/**
 * The fare section title with the name of the booked fare.
 */
class FareHeaderItem(private var fareTitle: String) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_booked_fare_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.fareHeaderTitleView).text =
            viewHolder.containerView.resources.getString(R.string.assisted_booking_fare_title, fareTitle)
    }

    /**
     * Groupie's notifyChanged asks the adapter to call bind again, and an equal name skips that
     * rebind.
     */
    fun setFareName(fareTitle: String) {
        if (this.fareTitle != fareTitle) {
            this.fareTitle = fareTitle
            notifyChanged()
        }
    }
}
