/*
 * Shows one PriceItemModel as a Groupie list row. The row inflates item_assisted_booking_price,
 * and each time the row is bound, bind writes the label and the formatted price into its two text
 * views.
 */
package cyvatix.flights.booking.assisted.prices.item

import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.util.format

/**
 * A line of the price breakdown under the total.
 */
class PriceItem(private val model: PriceItemModel) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_price

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.priceLabelView).text = model.label
        viewHolder.containerView.findViewById<TextView>(R.id.priceValueView).text = model.price.format()
    }
}
