/*
 * Sorting control row. The chosen sorting identifies the row, so picking another sorting replaces
 * the row instead of updating it.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.Item

class SortFilterItem(
    val searchResultsSorting: SearchResultsSorting,
    val withDivider: Boolean
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SortFilterItem) return false
        // Sorting is not compared here because areItemsTheSame already requires it to be equal.
        return withDivider == newItem.withDivider
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SortFilterItem) return false
        return searchResultsSorting == newItem.searchResultsSorting
    }

    companion object {
        val layoutRes = R.layout.ta_item_sort_filter
    }
}
