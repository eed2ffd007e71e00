/*
 * Describes one selectable agent in a filter list.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class FilterAgentItem(
    val id: String,
    val title: String,
    val selected: Boolean
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FilterAgentItem) return false

        // The id is left out because it is the identity in areItemsTheSame, so a changed title or
        // selection marks the same row as changed.
        return title == newItem.title && selected == newItem.selected
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FilterAgentItem) return false

        return id == newItem.id
    }

    companion object {
        val layoutRes = R.layout.ta_item_filter_agents
    }
}
