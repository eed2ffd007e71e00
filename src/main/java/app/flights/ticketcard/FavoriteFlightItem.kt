/*
 * Wraps a tickets info value as a favorite flight row with an enabled flag.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item

class FavoriteFlightItem(
    val ticketsInfo: TicketsInfo,
    val enabled: Boolean = true
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FavoriteFlightItem) return false

        return enabled == newItem.enabled
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FavoriteFlightItem) return false

        // Identity is the whole tickets info value, so any change in it makes a new row; content
        // then compares only enabled.
        return ticketsInfo == newItem.ticketsInfo
    }

    companion object {
        val layoutRes = R.layout.ta_item_favorite_flight
    }
}
