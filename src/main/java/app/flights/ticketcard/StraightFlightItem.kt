/*
 * Row showing one direct flight, with an optional divider. Its identity is the flight info id, and
 * its content matches the generated data-class equality.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightsInfo
import com.welvono.sdk.internal.ui.base.Item

data class StraightFlightItem(
    val straightFlightsInfo: StraightFlightsInfo,
    val withDivider: Boolean,
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightItem) return false
        // This matches the generated data-class equals, since these are the only constructor
        // fields.
        return straightFlightsInfo == newItem.straightFlightsInfo &&
            withDivider == newItem.withDivider
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightItem) return false
        // Two rows with the same flight id but changed info are treated as one updated row.
        return straightFlightsInfo.id == newItem.straightFlightsInfo.id
    }

    companion object {
        private val layoutRes = R.layout.ta_item_straight_flight
    }
}
