/*
 * A single select-all checkbox row for a filter list.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class FilterSelectAllItem(
    val checked: Boolean
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Any two select-all items match, so a new one stands in for the old row and only checked
        // is compared as content.
        return newItem is FilterSelectAllItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FilterSelectAllItem) return false

        return checked == newItem.checked
    }

    companion object {
        val layoutRes = R.layout.ta_item_filter_select_all
    }
}
