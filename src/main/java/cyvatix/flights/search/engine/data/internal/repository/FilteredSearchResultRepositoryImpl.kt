/*
 * Exposes search results as a repository by forwarding every call unchanged to the injected
 * SearchResultDataSource, so reads, writes, observation and recycling all act on that one store.
 * No caching or checks are added here; the @Throws on observe only declares
 * SearchResultNotFoundException for Java callers.
 */
package cyvatix.flights.search.engine.data.internal.repository

import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource
import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import io.reactivex.Observable

internal class FilteredSearchResultRepositoryImpl(private val searchResultDataSource: SearchResultDataSource) :
    FilteredSearchResultRepository {

    override fun get(sign: SearchSign): SearchResult {
        return searchResultDataSource.get(sign)
    }

    override fun set(sign: SearchSign, result: SearchResult) {
        searchResultDataSource.set(sign, result)
    }

    @Throws(SearchResultNotFoundException::class)
    override fun observe(sign: SearchSign): Observable<SearchResult> {
        return searchResultDataSource.observe(sign)
    }

    override fun recycleAll() {
        searchResultDataSource.recycleAll()
    }
}
