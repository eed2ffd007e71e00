package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * One build of the results list: the items in screen order, how many tickets passed the filters,
 * and whether the list should jump to the top and animate the change.
 */
data class ResultsViewModel(
    val items: List<ResultItem>,
    val ticketCount: Int,
    val scrollToTop: Boolean,
    val animate: Boolean
) {
    /** The same count, as the presenter names it. */
    val ticketsCount: Int
        get() = ticketCount
}
