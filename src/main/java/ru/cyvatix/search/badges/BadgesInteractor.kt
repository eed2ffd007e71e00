package ru.cyvatix.search.badges

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * The badges a ticket shows: those the badge marker computes for each results chunk (kept in
 * [ClientBadgesRepository] and replaced with every chunk) and those the user's actions pin, such
 * as the favourite mark, which stay until unpinned.
 */
@Singleton
class BadgesInteractor @Inject constructor(
    private val clientBadgesRepository: ClientBadgesRepository,
    private val searchDataRepository: Provider<SearchDataRepository>
) {

    private val userBadges = LinkedHashMap<String, MutableMap<Badge.Client, Offer?>>()

    /** The head filter of the results the badges are computed for. */
    @Volatile
    var headFilter: HeadFilter<*>? = null
        private set

    fun initialize(headFilter: HeadFilter<*>) {
        this.headFilter = headFilter
    }

    @Synchronized
    fun pinBadge(badge: Badge.Client, ticket: Proposal, offer: Offer?) {
        userBadges.getOrPut(ticket.sign) { LinkedHashMap() }[badge] = offer
    }

    @Synchronized
    fun unpinBadge(badge: Badge.Client, ticket: Proposal) {
        userBadges[ticket.sign]?.remove(badge)
    }

    @Synchronized
    fun allBadgesOf(ticket: Proposal): List<Badge.Client> =
        (clientBadgesRepository.allBadgesOf(ticket) + userBadges[ticket.sign]?.keys.orEmpty()).distinct()

    /** Every badge some ticket of the current results shows, each once. */
    fun listAllBadges(): List<Badge.Client> =
        searchDataRepository.get().searchData?.proposals.orEmpty()
            .flatMap { allBadgesOf(it) }
            .distinct()
}
