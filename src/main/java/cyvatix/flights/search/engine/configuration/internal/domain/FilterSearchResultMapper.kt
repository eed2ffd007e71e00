/*
 * Maps each raw search result to a stream of filtered results by observing the filter repository
 * and turning every emitted head filter into a processed result via HeadFilterResultMapper.
 */
package cyvatix.flights.search.engine.configuration.internal.domain

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FilterSearchResultMapper(
    val useCase: FilterAndSortSearchResultUseCase,
    val sign: SearchSign
) : Function<SearchResult, ObservableSource<out SearchResult>> {

    override fun apply(searchResult: SearchResult): ObservableSource<out SearchResult> {
        return useCase.filtersRepository.observe()
            .map(HeadFilterResultMapper(this, searchResult))
    }
}
