/*
 * Inflates a ticket layout into this ConstraintLayout and fills three text views from a
 * TicketModel: the route, the dates with passenger count, and the total price. The two TicketModel
 * extensions build the first two strings, and bind writes all three.
 */
package cyvatix.flights.booking.assisted.booking.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.model.formatPassengersCount
import cyvatix.flights.booking.assisted.util.format
import com.ixdelia.utils.DateFormatter
import com.ixdelia.utils.format
import java.util.StringJoiner

class TicketView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Shared by departure and return dates, so both use the "d MMM" pattern.
     */
    private val dateFormatter = DateFormatter("d MMM", resources)

    init {
        // Inflating into this in init adds the child views before bind can run, so its lookups by
        // id find them.
        inflate(context, R.layout.view_assisted_booking_ticket, this)
    }

    @SuppressLint("SetTextI18n")
    fun bind(model: TicketModel) {
        // Views are looked up again on every bind call rather than kept in fields.
        findViewById<TextView>(R.id.flightDirectionView).text = model.flightDirection()
        findViewById<TextView>(R.id.flightInfoView).text = model.flightInfo()
        findViewById<TextView>(R.id.priceView).text = model.totalPrice.format()
    }

    // Falls back to IATA codes when either city name is missing
    fun TicketModel.flightDirection() =
        if (departureCity != null && arrivalCity != null) {
            "$departureCity \u2014 $arrivalCity"
        } else {
            "$departureIata \u2014 $arrivalIata"
        }

    /**
     * Always joins two parts with ", ": a date part, then the passenger count. With no prefix or
     * suffix, the result is just "dates, passengers".
     */
    fun TicketModel.flightInfo() = StringJoiner(", ", "", "").apply {
        // A null returnDate is treated as one way and shows only the departure date. Otherwise
        // both dates go through the interval string resource.
        if (returnDate == null) {
            add(departureDate.format(dateFormatter))
        } else {
            add(
                getString(
                    R.string.assisted_booking_ticket_date_interval,
                    departureDate.format(dateFormatter),
                    returnDate.format(dateFormatter)
                )
            )
        }
        add(formatPassengersCount(passengersCount, resources))
    }.toString()
}
