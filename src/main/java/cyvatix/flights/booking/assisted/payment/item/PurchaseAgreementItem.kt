/*
 * Builds the agreement note from two string resources: the sentence, a space, then the link text.
 * Only the link part is clickable, and a tap on it calls the given listener.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R

/**
 * The note under the pay button that paying means accepting the purchase agreement; the
 * agreement's name is a link.
 */
internal class PurchaseAgreementItem(
    private val agreementLinkClickListener: () -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_purchase_agreement

    /**
     * The row itself ignores taps, so only the link span reacts.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val textView = viewHolder.containerView.findViewById<TextView>(R.id.purchaseAgreementTextView)
        val link = textView.getString(R.string.assisted_booking_purchase_agreement_link)
        textView.text = SpannableStringBuilder(textView.getString(R.string.assisted_booking_purchase_agreement_text))
            .append(" ")
            .apply {
                // start is taken before the link is appended, so the span covers the link only: a
                // 30-character sentence plus its space gives start 31.
                val start = length
                append(link)
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) = agreementLinkClickListener()
                    },
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the link
        // would not react.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
