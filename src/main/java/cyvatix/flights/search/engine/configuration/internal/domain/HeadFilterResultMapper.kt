/*
 * Applies one head filter emission to the search result it was built for, delegating to
 * processSearchResult with the parent mapper's sign.
 */
package cyvatix.flights.search.engine.configuration.internal.domain

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.functions.Function

internal class HeadFilterResultMapper(
    private val filterMapper: FilterSearchResultMapper,
    private val result: SearchResult
) : Function<HeadFilter<*>, SearchResult> {

    override fun apply(headFilter: HeadFilter<*>): SearchResult {
        return filterMapper.useCase.processSearchResult(filterMapper.sign, result, headFilter)
    }
}
