/*
 * Has no data of its own, so the row looks the same wherever it is placed.
 */
package cyvatix.flights.booking.assisted.orderdetails.item

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R

/**
 * The "Itinerary" title over the order's flights.
 */
class ItineraryHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_itinerary_header

    /**
     * Nothing is bound, because the layout alone holds the row's text.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
