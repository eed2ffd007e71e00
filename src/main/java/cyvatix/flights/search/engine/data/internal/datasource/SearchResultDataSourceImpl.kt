package cyvatix.flights.search.engine.data.internal.datasource

import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource
import cyvatix.flights.search.engine.data.exception.SearchResultNotFoundException
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class SearchResultDataSourceImpl : SearchResultDataSource {
    /**
     * One replaying subject per sign, so a late observer still receives the latest result.
     */
    private val storage: ConcurrentMap<SearchSign, BehaviorSubject<SearchResult>> = ConcurrentHashMap()

    /**
     * Throws when no result was ever set for the sign, including after recycleAll.
     */
    override fun get(sign: SearchSign): SearchResult = storage[sign]?.value ?: throw SearchResultNotFoundException(sign)

    override fun set(sign: SearchSign, result: SearchResult) {
        // The first set for a sign creates its subject; later sets push new values to current
        // observers.
        storage.getOrPut(sign) { BehaviorSubject.create() }.onNext(result)
    }

    override fun recycleAll() {
        // Completing each subject first ends current observers' streams before the map is emptied.
        storage.values.forEach { it.onComplete() }
        storage.clear()
    }

    /**
     * hide() exposes only the stream, so callers cannot push values into the subject.
     */
    @Throws(SearchResultNotFoundException::class)
    override fun observe(sign: SearchSign): Observable<SearchResult> =
        storage[sign]?.hide() ?: throw SearchResultNotFoundException(sign)
}
