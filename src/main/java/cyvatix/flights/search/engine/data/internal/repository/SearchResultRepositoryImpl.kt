/*
 * Gives read access to stored search results: get and recycleAll forward directly to the injected
 * SearchResultDataSource, and this class holds no state, caching or validation of its own.
 */
package cyvatix.flights.search.engine.data.internal.repository

import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.SearchResultRepository

class SearchResultRepositoryImpl(private val searchResultDataSource: SearchResultDataSource) : SearchResultRepository {

    override fun get(sign: SearchSign): SearchResult {
        return searchResultDataSource.get(sign)
    }

    override fun recycleAll() {
        searchResultDataSource.recycleAll()
    }
}
