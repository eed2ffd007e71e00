/*
 * Footer row at the end of search results. Any two instances match on both identity and content,
 * so the footer is never seen as a changed row.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SearchResultsLastItem : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SearchResultsLastItem) return false
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SearchResultsLastItem) return false
        return true
    }

    companion object {
        private val layoutRes = R.layout.ta_item_search_results_last_item
    }
}
