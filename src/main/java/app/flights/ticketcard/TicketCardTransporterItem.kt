/*
 * Describes one flight leg on a ticket card: carrier, route, airports, times, dates, transfer
 * details and flags for the first and last leg. Identity is keyed on airline, origin and
 * destination. The content check compares the remaining display fields, so a leg matched by route
 * rebinds when its schedule, icon, transfer data or position flags change.
 */
package app.flights.ticketcard

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.TransferData
import com.welvono.sdk.internal.ui.base.Item

internal data class TicketCardTransporterItem(
    val airline: String,
    val airlineIcon: String,
    val flightDuration: String,
    val origin: String,
    val destination: String,
    val originAirport: String,
    val destinationAirport: String,
    val departTime: String,
    val arriveTime: String,
    val departDate: String,
    val arriveDate: String,
    val transferData: TransferData?,
    val first: Boolean,
    val last: Boolean,
    val forScreenShot: Boolean,
) : Item {
    override val viewType: Int = layoutRes

    /**
     * Two legs with the same airline, origin and destination match even when their times differ,
     * for example two flights by one carrier on the same route within one list.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is TicketCardTransporterItem) return false
        return airline == newItem.airline &&
            origin == newItem.origin &&
            destination == newItem.destination
    }

    /**
     * airline, origin and destination are skipped here because areItemsTheSame already required
     * them to be equal. transferData is compared with its own equals, and two nulls count as
     * equal.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is TicketCardTransporterItem) return false
        // Times and airport names are compared too, so a change to only those fields
        // triggers a rebind.
        return airlineIcon == newItem.airlineIcon &&
            departTime == newItem.departTime &&
            arriveTime == newItem.arriveTime &&
            originAirport == newItem.originAirport &&
            destinationAirport == newItem.destinationAirport &&
            flightDuration == newItem.flightDuration &&
            departDate == newItem.departDate &&
            arriveDate == newItem.arriveDate &&
            transferData == newItem.transferData &&
            first == newItem.first &&
            last == newItem.last &&
            forScreenShot == newItem.forScreenShot
    }

    companion object {
        @LayoutRes
        private val layoutRes: Int = R.layout.ta_item_ticket_card_transporter
    }
}
