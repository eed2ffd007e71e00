package cyvatix.flights.booking.assisted.services.item

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R

/**
 * The title and explanation above the list of services; it shows only static text.
 */
class AdditionalServicesHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_services_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
