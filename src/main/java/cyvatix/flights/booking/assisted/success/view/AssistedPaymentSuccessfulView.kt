/*
 * Vertical layout that inflates the payment success card and fills it from a PaymentSuccessModel
 * when setUpView is called. The text views are looked up by id on each call, so setUpView can be
 * called again with a new model and will overwrite the earlier values.
 */
package cyvatix.flights.booking.assisted.success.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel

/**
 * The paid order: route, booking reference and the email the tickets go to; the agency's page of
 * the booking opens in the browser when the agency gave one.
 */
class AssistedPaymentSuccessfulView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_assisted_payment_successful, this)
    }

    fun setUpView(model: PaymentSuccessModel) {
        // The route reads as departure, an em dash, then arrival, for example "SVO — AYT".
        findViewById<TextView>(R.id.paymentSuccessRouteView).text = "${model.departureIata} \u2014 ${model.arrivalIata}"
        findViewById<TextView>(R.id.paymentSuccessReferenceView).text =
            resources.getString(R.string.assisted_booking_payment_success_reference, model.bookingReferenceId)
        findViewById<TextView>(R.id.paymentSuccessEmailView).text =
            resources.getString(R.string.assisted_booking_payment_success_email, model.email)
        findViewById<TextView>(R.id.paymentSuccessBookingLinkView).apply {
            // Without a URL the link stays hidden. The click listener is still attached, but it
            // does nothing because bookingUrl is null.
            isVisible = model.bookingUrl != null
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // ACTION_VIEW with the parsed URL lets the system choose an app, such as a
                    // browser. startActivity throws ActivityNotFoundException if no app can handle
                    // it.
                    model.bookingUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }
            })
        }
    }
}
