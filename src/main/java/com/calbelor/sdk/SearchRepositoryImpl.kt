package com.calbelor.sdk

import com.calbelor.sdk.engine.SearchEngine
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable

/**
 * Runs one hotels search at a time through [SearchEngine] and replays its states to every screen.
 * Starting a search stops the previous one; the params of each started search are remembered as
 * the last search's params.
 */
class SearchRepositoryImpl(
    private val searchPreferences: SearchPreferences,
    private val searchEngine: SearchEngine
) : SearchRepository {

    /**
     * Empty until the first search starts. States arrive on the engine's io threads.
     */
    override val searchStream: BehaviorRelay<Search> = BehaviorRelay.create()

    private var searchDisposable: Disposable? = null

    @Synchronized
    override fun startSearch(initialData: SearchInitialData) {
        searchDisposable?.dispose()
        searchPreferences.lastSearchSearchParams.set(initialData.searchParams)
        searchStream.accept(Search.Initial(initialData))
        searchDisposable = searchEngine.newSearch(initialData)
            .onErrorReturn { error -> Search.Error(initialData, error) }
            .subscribe { search -> searchStream.accept(search) }
    }

    /**
     * Stops the running search; a search that already reached a final state stays as it is.
     */
    @Synchronized
    override fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
        val search = searchStream.value ?: return
        if (!search.isFinal) {
            searchStream.accept(Search.Canceled(search.initialData))
        }
    }
}
