/*
 * Callback contract notified when a search, identified by its SearchSign, starts or is recycled.
 */
package cyvatix.flights.search.engine.scope

import cyvatix.flights.search.engine.model.SearchSign
import io.reactivex.Completable

interface SearchScopeObserver {
    fun onSearchStarted(sign: SearchSign): Completable
    fun onSearchRecycled(sign: SearchSign)
}
