/*
 * Read access to raw search results by SearchSign, with bulk recycling.
 */
package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult

interface SearchResultRepository {

    fun get(sign: SearchSign): SearchResult

    fun recycleAll()
}
