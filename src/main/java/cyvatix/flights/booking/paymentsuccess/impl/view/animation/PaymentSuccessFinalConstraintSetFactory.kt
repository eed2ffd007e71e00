package cyvatix.flights.booking.paymentsuccess.impl.view.animation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The finished layout of the payment success message: the OK icon is gone, and the ticket time
 * message moves up to the top of the ticket background, with the email under it.
 */
object PaymentSuccessFinalConstraintSetFactory {

    fun create(
        constraintLayout: ConstraintLayout,
        okImageView: ImageView,
        emailTextView: TextView,
        ticketBackgroundView: View,
        ticketTimeTextView: TextView,
        ticketTimeTopMargin: Int,
    ): ConstraintSet = ConstraintSet().apply {
        clone(constraintLayout)
        setVisibility(okImageView.id, View.GONE)
        clear(ticketTimeTextView.id, ConstraintSet.TOP)
        connect(ticketTimeTextView.id, ConstraintSet.TOP, ticketBackgroundView.id, ConstraintSet.TOP, ticketTimeTopMargin)
        clear(emailTextView.id, ConstraintSet.TOP)
        connect(emailTextView.id, ConstraintSet.TOP, ticketTimeTextView.id, ConstraintSet.BOTTOM, 0)
        setVisibility(emailTextView.id, emailTextView.visibility)
    }
}
