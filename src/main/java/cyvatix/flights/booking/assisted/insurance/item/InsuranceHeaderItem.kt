/*
 * Shows the header subtitle according to whether an insurance is included, and asks its adapter to
 * rebind when that flag changes.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R
import kotlin.properties.Delegates

/**
 * The title above the insurances; its hint changes once an insurance is chosen.
 */
class InsuranceHeaderItem(isInsuranceIncluded: Boolean) : Item() {

    /**
     * notifyChanged runs only when the value actually differs, so assigning the same flag on every
     * new state causes no rebind. The initial value passed to the constructor triggers no
     * notification.
     */
    var isInsuranceIncluded: Boolean by Delegates.observable(isInsuranceIncluded) { _, old, new ->
        if (old != new) notifyChanged()
    }

    override fun getLayout(): Int = R.layout.item_assisted_booking_insurance_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.insuranceHeaderSubtitleView).setText(
            if (isInsuranceIncluded) {
                R.string.assisted_booking_insurance_included_subtitle
            } else {
                R.string.assisted_booking_insurance_not_included_subtitle
            }
        )
    }
}
