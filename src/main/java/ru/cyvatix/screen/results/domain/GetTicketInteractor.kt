package ru.cyvatix.screen.results.domain

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import javax.inject.Inject

/** Finds a ticket of the current legacy search by its sign. */
class GetTicketInteractor @Inject constructor(private val searchDataRepository: SearchDataRepository) {

    /** The ticket with [sign] among the search's proposals, or null when the search has none such. */
    fun getBySign(sign: String): Proposal? =
        searchDataRepository.searchData?.proposals?.firstOrNull { it.sign == sign }
}
