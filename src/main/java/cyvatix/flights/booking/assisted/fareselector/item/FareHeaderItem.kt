/*
 * Shows a fare's name as a header. For a fare that is not the selected one, the name is followed
 * by its extra price, drawn in a separate colour span.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import cyvatix.common.ui.util.getColor
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.model.formatPrice
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class FareHeaderItem(val fare: FareModel) : Item() {
    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val textView = viewHolder.containerView.findViewById<TextView>(R.id.textView)

        val string = SpannableStringBuilder().apply {
            append(fare.name)
            // The selected fare shows only its name. Every other fare also shows what it costs on
            // top.
            if (!fare.isSelected) {
                append(" ")

                // Recording `start` before the optional plus sign means the colour span covers
                // both the sign and the price.
                val start = length

                // Only a positive amount gets an explicit "+". An amount of 0 shows just the
                // formatted price. For a negative amount, any sign comes from `formatPrice` alone.
                if (fare.additionalPrice.amount > 0)
                    append("+")

                append(fare.additionalPrice.formatPrice())

                setSpan(
                    ForegroundColorSpan(
                        textView.getColor(R.color.assisted_booking_fare_selector_additional_price)
                    ),
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        textView.text = SpannedString(string)
    }
}
