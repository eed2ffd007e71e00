/*
 * Binds one itinerary segment into two text views: a formatted date and a single-line route with
 * departure and arrival times.
 */
package cyvatix.flights.booking.assisted.orderdetails.item

import android.annotation.SuppressLint
import android.widget.TextView

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.model.ItineraryModel

import com.ixdelia.utils.DateFormatter
import com.ixdelia.utils.format
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ItinerarySegmentItem(private val segment: ItineraryModel.Segment) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_assisted_booking_itinerary_segment
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val segment = this.segment

        viewHolder.containerView.findViewById<TextView>(R.id.dateView).also {
            // The pattern gives the day without padding, an abbreviated month and a four-digit
            // year, and the formatter is built again on every bind.
            val formatter = DateFormatter("d MMM yyyy", it.resources)
            it.text = segment.date.format(formatter)
        }
        viewHolder.containerView.findViewById<TextView>(R.id.infoView).also {
            // Joins codes and times as their string forms, e.g. codes AAA and BBB with times 10:00
            // and 12:30 give "AAA 10:00 — 12:30 BBB".
            it.text = "${segment.departureIataCode} ${segment.departureTime} — ${segment.arrivalTime} ${segment.arrivalIataCode}"
        }
    }

}
