package ru.cyvatix.repositories.results

import ru.cyvatix.core.search.`object`.Proposal

/**
 * The results of the current search, whichever search engine produced them.
 */
interface SearchResultsRepository {

    /** Id of the current search; null before the server granted one. */
    val searchId: String?

    /** The ticket of the current results with this sign, or null when there is none. */
    fun getTicket(sign: String): Proposal?
}
