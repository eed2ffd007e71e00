/*
 * Shows a link whose text is formatted with the gate's label and reports taps through
 * onSelectPaymentOptionsClicked. setGateLabel updates the label and rebinds only when it changes.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R

/**
 * The link to book on the gate's own site instead, where other payment options are offered.
 */
class GatePageRedirectItem(
    private var gateLabel: String,
    private val onSelectPaymentOptionsClicked: () -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_gate_redirect

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.gateRedirectLinkView).apply {
            text = resources.getString(R.string.assisted_booking_gate_redirect, gateLabel)
            // Set on every bind, since the recycled view may still carry a listener from an
            // earlier item.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onSelectPaymentOptionsClicked()
                }
            })
        }
    }

    /**
     * Equal labels skip notifyChanged, so the adapter does not redraw the row needlessly.
     */
    fun setGateLabel(gateLabel: String) {
        if (this.gateLabel != gateLabel) {
            this.gateLabel = gateLabel
            notifyChanged()
        }
    }
}
