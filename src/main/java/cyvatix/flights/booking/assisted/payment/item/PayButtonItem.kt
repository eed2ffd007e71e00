/*
 * Groupie list item that shows the pay button. The button's label is the total price, formatted in
 * its currency by PriceUtil and placed into a string resource, and each tap reaches the callback
 * passed to the constructor.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_assisted_booking_pay_button.*

import ru.cyvatix.utils.PriceUtil

internal class PayButtonItem(
  private val totalPrice: Price,
  private val payButtonClickListener: () -> Unit
) : Item() {

  override fun getLayout(): Int = R.layout.item_assisted_booking_pay_button

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    viewHolder.setUpPayButton()
  }

  fun GroupieViewHolder.setUpPayButton() {
    with(payButton) {
      text = getString(
        R.string.assisted_booking_pay_price_action,
        PriceUtil.formatPriceInCurrency(totalPrice.value, totalPrice.currencyCode)
      )
      // A new listener is set on every bind, so a recycled view calls this item's callback rather
      // than one left by an earlier item.
      setOnClickListener(object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          payButtonClickListener.invoke()
        }
      })
    }
  }
}
