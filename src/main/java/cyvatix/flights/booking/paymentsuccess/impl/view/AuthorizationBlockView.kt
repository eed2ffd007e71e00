/*
 * Inflates its layout into itself and keeps the title and the sign-in button. setState switches
 * the title text and the button's visibility, and onSignInClick attaches the caller's handler to
 * the button. It starts as NotAuthorized until a caller sets another state.
 */
package cyvatix.flights.booking.paymentsuccess.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.flights.booking.paymentsuccess.impl.R

/**
 * The login offer under the payment success message: a signed-in user sees that the booking is
 * saved in the profile, anyone else a sign-in button.
 */
class AuthorizationBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class State { Authorized, NotAuthorized }

    private val titleTextView: TextView
    private val signInButton: Button

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_payment_success_authorization_block, this, true)
        titleTextView = findViewById(R.id.authorizationBlockTitleTextView)
        signInButton = findViewById(R.id.authorizationBlockSignInButton)
        setState(State.NotAuthorized)
    }

    fun setState(state: State) {
        when (state) {
            State.Authorized -> {
                titleTextView.setText(R.string.payment_success_authorization_block_authorized)
                // GONE rather than INVISIBLE, so the button takes no space for a signed-in user.
                signInButton.visibility = View.GONE
            }
            State.NotAuthorized -> {
                titleTextView.setText(R.string.payment_success_authorization_block_not_authorized)
                signInButton.visibility = View.VISIBLE
            }
        }
    }

    fun onSignInClick(listener: () -> Unit) {
        // Replaces any earlier listener, so only the last one set is called.
        signInButton.setOnClickListener { listener() }
    }
}
