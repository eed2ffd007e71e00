/*
 * Stores filtered search results keyed by SearchSign: a result is stored with set, then read once
 * with get or followed as a stream with observe, and recycleAll drops them all together.
 */
package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import io.reactivex.Observable

interface FilteredSearchResultRepository {

    fun set(sign: SearchSign, result: SearchResult)

    /**
     * Callers of observe must handle SearchResultNotFoundException, which is declared for a sign
     * that has no stored result.
     */
    @Throws(SearchResultNotFoundException::class)
    fun observe(sign: SearchSign): Observable<SearchResult>

    fun get(sign: SearchSign): SearchResult

    fun recycleAll()
}
