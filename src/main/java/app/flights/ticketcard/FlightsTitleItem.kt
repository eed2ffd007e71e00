/*
 * Models a flights title row that uses its layout resource as its view type; it holds no data, so
 * any two instances compare equal in both identity and contents.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class FlightsTitleItem : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FlightsTitleItem) return false
        return true
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FlightsTitleItem) return false
        return true
    }

    companion object {
        private val layoutRes = R.layout.ta_item_straight_flights_title
    }
}
