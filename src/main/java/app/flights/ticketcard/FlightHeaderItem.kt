package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/** Title of one direction in the ticket card: "From — To" and the whole trip's duration. */
internal data class FlightHeaderItem(
    val direction: String,
    val duration: String,
) : Item {
    override val viewType: Int = R.layout.ta_item_ticket_card_flight_direction

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is FlightHeaderItem && direction == newItem.direction

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = this == newItem
}
