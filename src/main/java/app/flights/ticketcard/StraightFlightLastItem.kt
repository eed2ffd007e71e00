/*
 * Closing row of the direct-flight list. Any two instances match on both checks, so a diff always
 * keeps the existing row.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class StraightFlightLastItem : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightLastItem) return false
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightLastItem) return false
        return true
    }

    companion object {
        private val layoutRes = R.layout.ta_item_straight_flight_last
    }
}
