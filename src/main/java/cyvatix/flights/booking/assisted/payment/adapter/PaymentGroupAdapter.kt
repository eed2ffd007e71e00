/*
 * Holds the four rows of the payment screen in a fixed order. The card form row is kept as a
 * public property so callers can reach it later and set its errors.
 */
package cyvatix.flights.booking.assisted.payment.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import cyvatix.flights.booking.assisted.payment.item.OrderItem
import cyvatix.flights.booking.assisted.payment.item.PayButtonItem
import cyvatix.flights.booking.assisted.payment.item.PaymentCardFormItem
import cyvatix.flights.booking.assisted.payment.item.PurchaseAgreementItem

/**
 * The payment screen: the order total, the card form, the pay button and the purchase agreement.
 */
internal class PaymentGroupAdapter(
    orderItem: OrderItem,
    val paymentCardFormItem: PaymentCardFormItem,
    payButtonItem: PayButtonItem,
    purchaseAgreementItem: PurchaseAgreementItem,
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * The order of these calls is the order on screen: total, card form, pay button, agreement.
     */
    init {
        add(orderItem)
        add(paymentCardFormItem)
        add(payButtonItem)
        add(purchaseAgreementItem)
    }
}
