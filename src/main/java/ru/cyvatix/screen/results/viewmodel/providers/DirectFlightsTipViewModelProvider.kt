package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.search.engine.model.Badge
import ru.cyvatix.screen.results.viewmodel.DirectFlightsTipViewModel

/**
 * Places the direct-flights tip under the ticket marked as the cheapest direct one, while no filter
 * is on and there is more than that one direct ticket to show.
 */
object DirectFlightsTipViewModelProvider {

    fun getViewModel(
        badges: Collection<Badge>,
        directTicketsCount: Int,
        filterEnabled: Boolean
    ): DirectFlightsTipViewModel? {
        val isCheapestDirect = badges.any { it is Badge.Client.Direct && !it.isSingle }
        return if (isCheapestDirect && !filterEnabled && directTicketsCount > 1) {
            DirectFlightsTipViewModel(directTicketsCount)
        } else {
            null
        }
    }
}
