package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.Item

/** One departure time of the schedule row, with its price difference to the current ticket. */
internal data class TicketCardFlightTimeItem(
    val times: StraightFlightTimes,
) : Item {
    override val viewType: Int = viewType()

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is TicketCardFlightTimeItem && times.signature == newItem.times.signature

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = this == newItem

    companion object {
        fun viewType(): Int = R.layout.ta_item_ticket_card_fligh_time_selection
    }
}
