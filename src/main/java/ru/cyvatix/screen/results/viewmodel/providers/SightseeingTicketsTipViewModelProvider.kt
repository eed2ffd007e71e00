package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.search.engine.model.Badge
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.screen.results.viewmodel.SightseeingTicketsTipViewModel

/**
 * Places the sightseeing tip under a ticket with a sightseeing layover badge while no filter is
 * on; the count is that ticket's sightseeing layovers.
 */
class SightseeingTicketsTipViewModelProvider(private val searchMetricsRepository: SearchMetricsRepository) {

    fun getViewModel(badges: Collection<Badge>, filterEnabled: Boolean): SightseeingTicketsTipViewModel? {
        val sightseeingLayovers = badges.count { it is Badge.Client.SightseeingLayover }
        return if (sightseeingLayovers > 0 && !filterEnabled) SightseeingTicketsTipViewModel(sightseeingLayovers) else null
    }
}
