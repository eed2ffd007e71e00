package ru.cyvatix.repositories.results

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * The results of the current search as the search engine v1 delivered them to
 * [SearchDataRepository].
 */
class SearchResultsRepositoryImpl(
    val searchDataRepository: SearchDataRepository
) : SearchResultsRepository {

    override val searchId: String?
        get() = searchDataRepository.searchData?.searchId

    override fun getTicket(sign: String): Proposal? =
        searchDataRepository.searchData?.proposals?.firstOrNull { it.sign == sign }
}
