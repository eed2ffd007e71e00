/*
 * Starts, tracks and recycles flight searches keyed by a generated SearchSign, keeping each live
 * Search and its start parameters in two maps that start and recycle update together. Each search
 * reports status changes through a callback that writes results into the shared
 * SearchResultDataSource. Two relays announce created and recycled signs to subscribers.
 */
package cyvatix.flights.search.engine.data.internal.repository

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.data.datasource.SearchResultDataSource
import cyvatix.flights.search.engine.data.exception.SearchNotFoundException
import cyvatix.flights.search.engine.data.internal.Search
import cyvatix.flights.search.engine.data.internal.SearchFactory
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.SearchRepository
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

internal class SearchRepositoryImpl constructor(
    private val stringGenerator: UniqueStringGenerator,
    private val resultDataSource: SearchResultDataSource,
    private val searchFactory: SearchFactory
) : SearchRepository {

    /**
     * Insertion-ordered, so cancelAll and recycleAll visit searches in the order they were
     * started.
     */
    private val searchInstances = LinkedHashMap<SearchSign, Search>()
    private val startParams = LinkedHashMap<SearchSign, SearchStartParams>()

    /**
     * A PublishRelay delivers only to current subscribers, so a subscriber added after start
     * misses that sign.
     */
    private val searchStartedNotifier: Relay<SearchSign> = PublishRelay.create()
    private val searchRecycledNotifier: Relay<SearchSign> = PublishRelay.create()

    @Suppress("CheckResult")
    override fun start(params: SearchStartParams): SearchSign {
        val sign = stringGenerator.generate().let(::SearchSign)
        startParams[sign] = params
        // The search is stored and started before the relay fires, so a subscriber reacting to the
        // new sign can already query its status.
        searchInstances[sign] = createSearch(sign, params).apply { start() }
        searchStartedNotifier.accept(sign)

        return sign
    }

    override fun getStatus(sign: SearchSign): SearchStatus {
        return requireSearch(sign).status
    }

    override fun observeStatus(sign: SearchSign): Observable<SearchStatus> {
        return requireSearch(sign).observe()
    }

    override fun getStartParams(sign: SearchSign): SearchStartParams {
        return startParams[sign] ?: throw SearchNotFoundException(sign)
    }

    override fun cancelAll() {
        // Cancels without removing entries, so status and start parameters stay readable until
        // recycle.
        searchInstances.values.forEach(Search::cancel)
    }

    @Suppress("CheckResult")
    override fun recycle(sign: SearchSign) {
        // The ?. skips an unknown sign, but the removals and the recycled notification still run
        // for it.
        searchInstances[sign]?.recycle()
        searchInstances.remove(sign)
        startParams.remove(sign)
        searchRecycledNotifier.accept(sign)
    }

    override fun recycleAll() {
        // recycle() removes entries, so iterate over a copy of the keys
        searchInstances.keys.toList()
            .forEach { sign -> recycle(sign) }
    }

    override fun observeSearchCreated(): Observable<SearchSign> {
        return searchStartedNotifier.hide()
    }

    override fun observeSearchRecycled(): Observable<SearchSign> {
        return searchRecycledNotifier.hide()
    }

    /**
     * The lambda throws before any message is built, so a missing sign surfaces as
     * SearchNotFoundException, not IllegalStateException.
     */
    private fun requireSearch(sign: SearchSign) = checkNotNull(searchInstances[sign]) {
        throw SearchNotFoundException(sign)
    }

    private fun createSearch(sign: SearchSign, params: SearchStartParams): Search {
        return searchFactory.create(sign, params) { status, result ->
            status.process(sign, result)
        }
    }

    private fun SearchStatus.process(sign: SearchSign, result: SearchResult) {
        // Only these three statuses store the result; with any other status, the data source keeps
        // its previous value.
        val processStatus = this is SearchStatus.RemotelyStarted ||
            this is SearchStatus.ResultReceived ||
            this is SearchStatus.Finished
        if (processStatus) {
            resultDataSource.set(sign, result)
        }
    }
}
