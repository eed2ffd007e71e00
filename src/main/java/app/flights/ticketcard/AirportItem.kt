/*
 * Wraps an airport as a list row for the big search layout, with selection, highlight and divider
 * inset. Rows match by airport id, and they count as unchanged only when both the airport and its
 * code are equal.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class AirportItem(
    val airport: AirportDTO,
    val selected: Boolean = false,
    val highlighted: Boolean = false,
    override val dividerPadding: Float = 48.dp
) : Item, WithDivider {

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is AirportItem) return false

        // Only the id decides identity, so changes to other fields keep the same row.
        return airport.id == newItem.airport.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is AirportItem) return false

        return airport == newItem.airport && airport.code == newItem.airport.code
    }

    companion object {
        val layoutRes = R.layout.ta_item_search_airport_big
    }
}
