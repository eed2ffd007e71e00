package cyvatix.flights.booking.assisted.insurance.item

import android.view.View
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.flights.booking.assisted.R

/**
 * The button at the bottom of the list that goes on to the next step of the booking.
 */
class ProceedButtonItem(
    private val onClickListener: () -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_proceed_button

    override fun isClickable(): Boolean = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<View>(R.id.proceedButton).setOnClickListener { onClickListener() }
    }
}
