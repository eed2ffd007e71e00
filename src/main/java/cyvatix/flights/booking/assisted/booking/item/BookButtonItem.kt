/*
 * A row with the booking button, which forwards each click to the callback given at construction.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R

class BookButtonItem(private val onBookButtonClicked: () -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_book_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The listener is set on every bind and replaces the one from an earlier bind of a
        // recycled view.
        viewHolder.containerView.findViewById<View>(R.id.bookButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onBookButtonClicked()
            }
        })
    }
}
