package cyvatix.flights.booking.assisted.booking.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.TicketModel

/**
 * The full-screen progress of the booking screen while the order is created or booked: a
 * spinner, what is going on, and the ticket being booked.
 */
class BookingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.view_assisted_booking_progress, this)
    }

    fun bind(message: String, ticket: TicketModel) {
        findViewById<TextView>(R.id.progressMessageView).text = message
        findViewById<TicketView>(R.id.progressTicketView).bind(ticket)
    }
}
