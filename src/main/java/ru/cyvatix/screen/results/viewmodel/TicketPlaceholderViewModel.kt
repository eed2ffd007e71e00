package ru.cyvatix.screen.results.viewmodel

import androidx.annotation.ColorInt
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * A shimmering ticket card shown while the search has no tickets yet; it has as many segment rows
 * as the searched route, and a badge when the ticket coming in its place will have one.
 */
data class TicketPlaceholderViewModel(
    val segmentsCount: Int,
    val badge: BadgeViewModel?,
) : ResultItem {

    data class BadgeViewModel(
        @ColorInt val bgColor: Int,
        val text: String,
    )
}
