package cyvatix.flights.search.engine.service

import cyvatix.flights.search.engine.service.api.SearchApi
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest
import cyvatix.flights.search.engine.service.model.start.response.SearchStartResponse
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.HttpUrl
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.Result
import java.util.concurrent.TimeUnit

/**
 * One search on the server: the start request, then results requests repeated until the server
 * marks a chunk (or the response) as the last one. Connection errors are retried as the config
 * allows; any other error ends the stream.
 */
class SearchStream internal constructor(
    private val api: SearchApi,
    private val startRequest: SearchStartRequest,
    val config: SearchServiceConfig,
) {

    sealed class Event {
        abstract val requestUrl: HttpUrl

        data class Started(val response: SearchStartResponse, override val requestUrl: HttpUrl) : Event()

        data class ResultReceived(
            val chunks: List<ChunkDto>,
            val isLast: Boolean,
            override val requestUrl: HttpUrl,
        ) : Event()
    }

    /**
     * Cold: every subscription starts a new search on the server.
     */
    fun observe(): Flowable<Event> =
        start()
            .toFlowable()
            .flatMap { started -> Flowable.just<Event>(started).concatWith(pollResults(started.response)) }

    private fun start(): Single<Event.Started> =
        Single.defer { api.searchStart(startRequest) }
            .map { result -> result.unwrap { body, url -> Event.Started(body, url) } }
            .retryWhen(ConnectionErrorRetryFunction(this))

    private fun pollResults(response: SearchStartResponse): Flowable<Event> =
        Single.defer { api.searchResults(response.session_key, response.search_id, CHUNKS_LIMIT) }
            .map { result ->
                result.unwrap { chunks, url ->
                    val stopMarker = result.response()?.headers()?.get(STOP_MARKER_HEADER)?.toBoolean() == true
                    Event.ResultReceived(chunks, isLast = stopMarker || chunks.any { it.is_last }, requestUrl = url)
                }
            }
            .retryWhen(ConnectionErrorRetryFunction(this))
            .toFlowable()
            .repeatWhen { completions -> completions.delay(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS) }
            .takeUntil { it.isLast }
            .cast(Event::class.java)

    /**
     * A failed call throws its error; an unsuccessful HTTP response throws HttpException.
     */
    private fun <T, R> Result<T>.unwrap(mapper: (T, HttpUrl) -> R): R {
        error()?.let { throw it }
        val response = checkNotNull(response()) { "Result holds neither a response nor an error" }
        if (!response.isSuccessful) throw HttpException(response)
        val body = checkNotNull(response.body()) { "Empty response body" }
        return mapper(body, response.raw().request.url)
    }

    private companion object {
        const val CHUNKS_LIMIT = 100
        const val POLL_INTERVAL_MS = 1000L
        const val STOP_MARKER_HEADER = "x-stop-marker"
    }
}
