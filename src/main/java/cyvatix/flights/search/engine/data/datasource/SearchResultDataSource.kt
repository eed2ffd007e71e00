/*
 * Contract for storing, reading and observing one search result per sign, and for dropping all of
 * them at once.
 */
package cyvatix.flights.search.engine.data.datasource

import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import io.reactivex.Observable

interface SearchResultDataSource {
    fun set(sign: SearchSign, result: SearchResult)
    fun get(sign: SearchSign): SearchResult
    @Throws(SearchResultNotFoundException::class)
    fun observe(sign: SearchSign): Observable<SearchResult>
    fun recycleAll()
}
