/*
 * The segment count is read from the current search params and one badge is built before the list.
 * Then each of the five cards is made by TicketPlaceholderViewModelProvider with that count.
 */
package ru.cyvatix.screen.results.viewmodel.builders

import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.viewmodel.providers.BadgePlaceholderViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.TicketPlaceholderViewModelProvider

/**
 * The shimmering ticket cards shown while a search has no tickets yet: the first one with the
 * "best by price" badge, the rest plain.
 */
class TicketsPlaceholdersBuilder(
    private val badgePlaceholderViewModelProvider: BadgePlaceholderViewModelProvider,
    private val ticketPlaceholderViewModelProvider: TicketPlaceholderViewModelProvider,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun build(): MutableList<ResultItem> {
        // Two searched segments give every card two rows.
        val segmentsCount = searchParamsRepository.get().segments.size
        val badge = badgePlaceholderViewModelProvider.get(
            bgColor = BADGE_COLOR,
            text = stringProvider.getString(R.string.sorting_best_by_price)
        )
        // takeIf passes the shared badge only at index 0 and null at indexes 1 to 4; the returned
        // list is mutable.
        return MutableList(PLACEHOLDERS_COUNT) { index ->
            ticketPlaceholderViewModelProvider.get(segmentsCount, badge.takeIf { index == 0 })
        }
    }

    private companion object {
        const val PLACEHOLDERS_COUNT = 5
        const val BADGE_COLOR = 0xFF4CAF50.toInt()
    }
}
