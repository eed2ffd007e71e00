/*
 * A heading row showing a filter title.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class FilterTitleItem(
    val title: String
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FilterTitleItem) return false

        return title == newItem.title
    }

    /**
     * Any two title items are the same entry, so a new title text shows up as a content change of
     * the existing row.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FilterTitleItem) return false

        return true
    }

    companion object {
        val layoutRes = R.layout.ta_item_filter_title
    }
}
