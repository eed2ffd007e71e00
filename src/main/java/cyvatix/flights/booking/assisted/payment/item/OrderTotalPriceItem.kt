/*
 * Groupie list item that shows the order total. On bind it writes the price, formatted by
 * PriceUtil with the price's own currency code, into the layout's totalPriceView.
 */
package cyvatix.flights.booking.assisted.payment.item

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_assisted_booking_order_total_price.*

import ru.cyvatix.utils.PriceUtil

internal class OrderTotalPriceItem(private val totalPrice: Price) : Item() {

  override fun getLayout(): Int = R.layout.item_assisted_booking_order_total_price

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    viewHolder.totalPriceView.text = PriceUtil.formatPriceInCurrency(totalPrice.value, totalPrice.currencyCode)
  }
}
