/*
 * Models a show-all row that uses its layout resource as its view type; any two instances are the
 * same item, and only the showAll flag separates their contents.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class ShowAllFlightsItem(val showAll: Boolean) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is ShowAllFlightsItem) return false
        return true
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is ShowAllFlightsItem) return false
        // For example, a true flag against a false one reports changed contents.
        return showAll == newItem.showAll
    }

    companion object {
        private val layoutRes = R.layout.ta_item_straight_flights_show_all
    }
}
