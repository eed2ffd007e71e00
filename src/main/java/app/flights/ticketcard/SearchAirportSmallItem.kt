/*
 * List row for an airport in search results, with a divider inset that defaults to 48 dp. The
 * row's identity is the airport id, and its content is the whole airport value.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class SearchAirportSmallItem(
    val airport: AirportDTO,
    override val dividerPadding: Float = 48.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SearchAirportSmallItem) return false
        // The code check repeats part of the airport equality and can only narrow it.
        return airport == newItem.airport &&
            airport.code == newItem.airport.code
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SearchAirportSmallItem) return false
        // Two airports with the same id but different data count as one row whose content changed.
        return airport.id == newItem.airport.id
    }

    companion object {
        val layoutRes = R.layout.ta_item_search_airport_small
    }
}
