package ru.cyvatix.search.badges.sightseeing

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.`object`.Proposal

/**
 * When a ticket with a sightseeing layover deserves its badge: it costs at most the configured
 * percentage more than the cheapest ticket, and even the fastest ticket of the search is long
 * (the configured minimum hours), so a day in a city on the way is worth it.
 */
class SightseeingBadgeAvailabilityCriteria(
    @Firebase private val remoteConfigRepository: AsRemoteConfigRepository
) {

    fun isAvailable(candidate: Proposal, cheapest: Proposal?, fastest: Proposal?): Boolean {
        val maxPrice = cheapest?.price?.let { it * (1 + remoteConfigRepository.getSightseeingBadgePriceDiffPercent() / 100.0) }
        val priceFits = maxPrice == null || candidate.price <= maxPrice
        val minMinutes = remoteConfigRepository.getSightseeingBadgeMinTicketDurationHours() * 60
        val durationFits = fastest == null || fastest.durationInMinutes >= minMinutes
        return priceFits && durationFits
    }
}
