/*
 * Describes one airport row in a filter list, keyed by its iata string, with a title, subtitle,
 * city and selected, expanded and enabled flags.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class FilterAirportItem(
    val iata: String,
    val title: String,
    val subtitle: String,
    val cityTitle: String,
    val selected: Boolean,
    val expanded: Boolean,
    val enabled: Boolean
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FilterAirportItem) return false

        // Every field except iata takes part, so toggling expanded or enabled alone is enough to
        // mark the row as changed.
        return title == newItem.title &&
            subtitle == newItem.subtitle &&
            cityTitle == newItem.cityTitle &&
            selected == newItem.selected &&
            expanded == newItem.expanded &&
            enabled == newItem.enabled
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FilterAirportItem) return false

        return iata == newItem.iata
    }

    companion object {
        val layoutRes = R.layout.ta_item_filter_airport
    }
}
