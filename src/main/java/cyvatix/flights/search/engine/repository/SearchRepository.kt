/*
 * Tracks search lifecycles keyed by SearchSign: start turns params into a sign, and callers can
 * read or observe each search's status and params, and hear when searches are created or recycled.
 */
package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import io.reactivex.Observable

interface SearchRepository {

    fun getStartParams(sign: SearchSign): SearchStartParams

    fun getStatus(sign: SearchSign): SearchStatus

    fun observeSearchCreated(): Observable<SearchSign>

    fun observeStatus(sign: SearchSign): Observable<SearchStatus>

    fun observeSearchRecycled(): Observable<SearchSign>

    /**
     * The returned sign is the key for every other per-search method here.
     */
    fun start(params: SearchStartParams): SearchSign

    fun cancelAll()

    fun recycle(sign: SearchSign)

    fun recycleAll()
}
