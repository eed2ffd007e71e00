package ru.cyvatix.repositories.searching.params

import cyvatix.flights.search.engine.configuration.SearchApiImpl
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.legacymigrationutils.toV1
import javax.inject.Inject
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.search.SearchInfo

/**
 * The params of the last search started with search engine v2, in the form of the v1 search params
 * the rest of the app reads. The v2 engine does not swap metropolitan areas, so the flag is only
 * kept.
 */
class SearchParamsRepositoryV2Impl @Inject constructor(
    private val searchRepository: SearchRepository,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val searchInfo: SearchInfo
) : SearchParamsRepository {

    override var useMetropolySearchParams = false

    override val searchTimeOfLastSearch: Long
        get() = searchInfo.lastSearchFinishTime

    override fun get(): SearchParams =
        searchRepository.getStartParams(lastStartedSearchSignRepository.get()).toV1(SearchApiImpl.getSearchConfig())
}
