package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.Item

/** The other departures of a direct route, shown as a horizontal row of times. */
internal data class FlightTimesItem(
    val flightTimes: List<StraightFlightTimes>,
) : Item {
    override val viewType: Int = viewType()

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is FlightTimesItem && flightTimes.firstOrNull()?.isReturn == newItem.flightTimes.firstOrNull()?.isReturn

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = this == newItem

    companion object {
        fun viewType(): Int = R.layout.ta_item_ticket_card_fligh_time
    }
}
