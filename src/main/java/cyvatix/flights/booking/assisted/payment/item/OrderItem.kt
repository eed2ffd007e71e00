/*
 * Renders one row with the formatted order total and forwards taps on the whole row to the given
 * listener.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.view.View
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.format

/**
 * The order row at the top of the payment page: the total to pay; a tap opens the order details.
 */
internal class OrderItem(
    private val totalPrice: Price,
    private val orderClickListener: () -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_order

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Binding runs again whenever the row is reused, so the text and listener are set on each
        // bind rather than once.
        viewHolder.containerView.findViewById<TextView>(R.id.orderTotalPriceView).text = totalPrice.format()
        // The listener goes on the whole row, not only the price text, so a tap anywhere on it
        // counts.
        viewHolder.containerView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                orderClickListener()
            }
        })
    }
}
