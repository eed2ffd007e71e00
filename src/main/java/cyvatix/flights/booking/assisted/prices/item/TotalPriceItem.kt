/*
 * Shows the order total as a Groupie row that inflates item_assisted_booking_total_price. bind
 * formats the Price the item was built with into the single value view, so a changed total needs a
 * new item.
 */
package cyvatix.flights.booking.assisted.prices.item

import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.format

/**
 * The total of the order, at the top of the price group.
 */
class TotalPriceItem(private val totalPrice: Price) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_total_price

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.totalPriceValueView).text = totalPrice.format()
    }
}
