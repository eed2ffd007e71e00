/*
 * Describes one selectable airline in a filter list, with its title and icon string.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class FilterAirlineItem(
    val id: String,
    val title: String,
    val icon: String,
    val selected: Boolean
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FilterAirlineItem) return false

        // Identity is the id below, and any difference in title, icon or selection counts as
        // changed content of that row.
        return title == newItem.title && icon == newItem.icon && selected == newItem.selected
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FilterAirlineItem) return false

        return id == newItem.id
    }

    companion object {
        val layoutRes = R.layout.ta_item_filter_airline
    }
}
