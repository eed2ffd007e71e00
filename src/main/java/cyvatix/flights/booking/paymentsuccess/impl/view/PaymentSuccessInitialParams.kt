package cyvatix.flights.booking.paymentsuccess.impl.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the screen is opened with: the email the booking was sent to and the gate (agency) that
 * sold the ticket.
 */
@Parcelize
data class PaymentSuccessInitialParams(
    val email: String,
    val gateName: String,
) : Parcelable
