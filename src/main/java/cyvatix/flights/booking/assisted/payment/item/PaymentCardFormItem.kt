/*
 * Wraps PaymentCardFormView in a list row, handing it the change callback and the current error
 * flags on each bind.
 */
package cyvatix.flights.booking.assisted.payment.item

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import cyvatix.flights.booking.assisted.payment.view.PaymentCardFormView

/**
 * The card form row. Setting errors rebinds the row so the form shows them.
 */
class PaymentCardFormItem(
    private val onPaymentCardChanged: (PaymentCardModel) -> Unit,
) : Item() {

    var errors: PaymentCardFormView.PaymentCardFormErrors = PaymentCardFormView.PaymentCardFormErrors()
        set(value) {
            // The field is stored before notifyChanged, so the rebind that follows reads the new
            // flags in bind.
            field = value
            notifyChanged()
        }

    override fun getLayout(): Int = R.layout.item_assisted_booking_payment_card_form

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<PaymentCardFormView>(R.id.paymentCardFormView).apply {
            // Each bind replaces the view's callback, so a reused view reports edits to this row's
            // callback only.
            onPaymentCardChanged = this@PaymentCardFormItem.onPaymentCardChanged
            setErrors(errors)
        }
    }
}
