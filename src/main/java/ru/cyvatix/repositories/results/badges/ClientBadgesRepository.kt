package ru.cyvatix.repositories.results.badges

import cyvatix.flights.search.engine.model.Badge
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The badges computed on the device for the tickets of the current search (cheapest, fastest,
 * direct, ...), pinned by ticket sign in the order they were given. [clear] drops them all before
 * the tickets are marked again.
 */
@Singleton
class ClientBadgesRepository @Inject constructor() {

    /** A badge and the offer of the ticket it was earned with (null: the ticket as a whole). */
    private class PinnedBadge(val badge: Badge.Client, val offer: Offer?)

    private val pinnedBadges = LinkedHashMap<String, MutableList<PinnedBadge>>()

    @Synchronized
    fun clear() {
        pinnedBadges.clear()
    }

    /** Pins [badge] to [ticket]; pinning the same badge again replaces its offer. */
    @Synchronized
    fun pinBadge(badge: Badge.Client, ticket: Proposal, offer: Offer?) {
        val badges = pinnedBadges.getOrPut(ticket.sign) { mutableListOf() }
        badges.removeAll { it.badge == badge }
        badges.add(PinnedBadge(badge, offer))
    }

    @Synchronized
    fun allBadgesOf(ticket: Proposal): List<Badge.Client> =
        pinnedBadges[ticket.sign]?.map { it.badge }.orEmpty()
}
