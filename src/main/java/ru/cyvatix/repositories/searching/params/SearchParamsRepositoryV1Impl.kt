/*
 * Holds the current search's parameters in two forms, as given and with metropolitan-area codes,
 * and get returns one of them according to a flag. set fills both forms and must run before get,
 * because both are lateinit and reading them earlier throws.
 */
package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.utils.SearchParamsUtils

class SearchParamsRepositoryV1Impl(
    private val searchInfo: SearchInfo,
    private val blockingPlacesRepository: BlockingPlacesRepository
) : SearchParamsRepository {

    override var useMetropolySearchParams = false

    private lateinit var initialSearchParams: SearchParams
    private lateinit var metropolySearchParams: SearchParams
    var departureCountry: String = ""
        private set

    /**
     * Read from searchInfo on every access, not cached.
     */
    override val searchTimeOfLastSearch: Long
        get() = searchInfo.lastSearchFinishTime

    override fun get(): SearchParams {
        return if (useMetropolySearchParams) metropolySearchParams else initialSearchParams
    }

    /**
     * The flag is replaced on each call, so a later caller can switch forms without calling set
     * again.
     */
    fun set(searchParams: SearchParams, useMetropolitanArea: Boolean) {
        initialSearchParams = searchParams
        metropolySearchParams = SearchParamsUtils.generateSearchParamsWithMetropolyAreaIatas(searchParams)
        useMetropolySearchParams = useMetropolitanArea
        // The country comes from the first segment's origin, and a missing origin or country code
        // leaves it as "".
        departureCountry = blockingPlacesRepository.getPlaceForIataSync(searchParams.segments.first().origin
            ?: "").countryCode ?: ""
    }
}
