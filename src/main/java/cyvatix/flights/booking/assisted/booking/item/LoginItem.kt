/*
 * Renders a sign-in offer with one button and forwards its taps to onLoginButtonClicked. It holds
 * no mutable state, and nothing here calls notifyChanged.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R

/**
 * The offer to sign in before booking, shown only to guests.
 */
class LoginItem(private val onLoginButtonClicked: () -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_login

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Replaces any listener left on the button by a previous bind.
        viewHolder.containerView.findViewById<View>(R.id.loginButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onLoginButtonClicked()
            }
        })
    }
}
