package ru.cyvatix.screen.results.tips

import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

/**
 * Places the tips among the tickets at fixed positions: direct dates first, then cheaper routes,
 * cheaper dates and hotels further down. A tip never goes right before a ticket with a badge; it
 * waits for the next plain ticket. [reset] starts a new pass over the tickets.
 */
class HackedTipCardsProvider(
    private val cheaperDatesSuggestionProvider: CheaperDatesSuggestionProvider,
    private val cheaperRoutesSuggestionProvider: CheaperRoutesSuggestionProvider,
    private val directDatesSuggestionProvider: DirectDatesSuggestionProvider,
    private val hotelsSearchSuggestionProvider: HotelsSearchSuggestionProvider,
) {

    private val pending = ArrayDeque<Pair<Int, ResultsSuggestion>>()

    fun reset() {
        pending.clear()
        listOfNotNull(
            directDatesSuggestionProvider.getSuggestion()?.let { DIRECT_DATES_POSITION to it },
            cheaperRoutesSuggestionProvider.getSuggestion()?.let { CHEAPER_ROUTE_POSITION to it },
            cheaperDatesSuggestionProvider.getSuggestion()?.let { CHEAPER_DATES_POSITION to it },
            hotelsSearchSuggestionProvider.getSuggestion()?.let { HOTELS_POSITION to it },
        ).forEach { pending.addLast(it) }
    }

    fun getTipItemForPosition(position: Int, hasBadge: Boolean): ResultsSuggestion? {
        val next = pending.firstOrNull() ?: return null
        if (hasBadge || position < next.first) return null
        pending.removeFirst()
        return next.second
    }

    private companion object {
        const val DIRECT_DATES_POSITION = 0
        const val CHEAPER_ROUTE_POSITION = 3
        const val CHEAPER_DATES_POSITION = 6
        const val HOTELS_POSITION = 10
    }
}
