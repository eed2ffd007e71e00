/*
 * Runs one server search with RxJava. start() subscribes on the io scheduler to a stream built
 * from the mapped start request. Each event updates the shared meta and the folded result, and
 * each status goes first to a BehaviorRelay, then to onUpdate with the current result. cancel()
 * and onEvent() share the instance monitor, and onEvent() drops events once the subscription is
 * disposed, so a late event cannot follow Cancelled.
 */
package cyvatix.flights.search.engine.data.internal

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.search.engine.SearchError
import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.data.internal.mapper.request.SearchStartRequestMapper
import cyvatix.flights.search.engine.model.SearchMeta
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.SearchStartParams
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor
import cyvatix.flights.search.engine.service.SearchStream
import cyvatix.flights.search.engine.service.SearchStreamFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException

/**
 * One running search of the engine: it starts the server search, folds every received part of
 * the results into one result, and tells [onUpdate] each status with the result so far. The
 * statuses go Created, LocallyStarted, then ResultReceived (the first one, with an empty result,
 * once the server granted the search) until Finished, or Cancelled / Error.
 */
internal class Search(
    private val sign: SearchSign,
    private val params: SearchStartParams,
    private val streamFactory: SearchStreamFactory,
    private val config: SearchConfig,
    private val processor: SearchResultProcessor,
    private val onUpdate: (SearchStatus, SearchResult) -> Unit,
) {

    /**
     * Gains one request entry per stream event; the search id is filled in on the Started event.
     */
    private var meta = SearchMeta(searchId = null, terminateTimestamp = null, requestsMeta = emptyList())
    private var result: SearchResult = processor.createEmpty(sign)
    /**
     * Seeded with Created, so status is never null and a new observer gets the latest status at
     * once.
     */
    private val statusRelay = BehaviorRelay.createDefault<SearchStatus>(SearchStatus.Created(meta))
    private var disposable: Disposable? = null

    val status: SearchStatus
        get() = checkNotNull(statusRelay.value)

    /**
     * hide() stops observers from casting back to the relay and pushing statuses.
     */
    fun observe(): Observable<SearchStatus> = statusRelay.hide()

    fun start() {
        // Reported before the stream is built, so observers see LocallyStarted even if building
        // the request or stream throws.
        update(SearchStatus.LocallyStarted(meta))
        val stream = streamFactory.create(SearchStartRequestMapper.map(params, config))
        // Completion adds Finished only when the last result event has not already reported it, so
        // a normal end emits Finished once.
        disposable = stream.observe()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { event -> onEvent(event) },
                { error -> update(SearchStatus.Error(error.toSearchError(), meta)) },
                { if (status !is SearchStatus.Finished) update(SearchStatus.Finished(meta)) }
            )
    }

    @Synchronized
    fun cancel() {
        disposable?.dispose()
        update(SearchStatus.Cancelled(meta))
    }

    /**
     * Disposes without emitting a status, unlike cancel(), so neither observers nor onUpdate hear
     * of it.
     */
    fun recycle() {
        disposable?.dispose()
    }

    @Synchronized
    private fun onEvent(event: SearchStream.Event) {
        if (disposable?.isDisposed == true) return
        meta = meta.copy(requestsMeta = meta.requestsMeta + SearchMeta.RequestMeta(event.requestUrl))
        when (event) {
            is SearchStream.Event.Started -> {
                meta = meta.copy(searchId = event.response.search_id)
                update(SearchStatus.ResultReceived(meta))
            }
            is SearchStream.Event.ResultReceived -> {
                // Uses the first configured language code, or an empty string when the config
                // lists none.
                val language = config.languages.firstOrNull()?.code.orEmpty()
                // The processor gets the previous result with the new chunks; what it returns
                // becomes the result that every later update reports.
                result = processor.process(result, event.chunks, sign, language, params.searchParams)
                update(if (event.isLast) SearchStatus.Finished(meta) else SearchStatus.ResultReceived(meta))
            }
        }
    }

    /**
     * The relay is updated first, so status read inside onUpdate already matches the status being
     * reported.
     */
    private fun update(status: SearchStatus) {
        statusRelay.accept(status)
        onUpdate(status, result)
    }

    /**
     * Any HttpException, whatever its code, maps to InvalidSearchParamsError; anything that is not
     * an IOException or HttpException becomes UnknownError.
     */
    private fun Throwable.toSearchError(): SearchError = when (this) {
        is IOException -> SearchError.ConnectionError(this)
        is HttpException -> SearchError.ServerError.InvalidSearchParamsError(this)
        else -> SearchError.UnknownError(this)
    }
}
