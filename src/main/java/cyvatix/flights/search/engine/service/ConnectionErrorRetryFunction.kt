/*
 * Limits how often a stream is retried after connection errors, using RxJava's retryWhen handler
 * shape.
 */
package cyvatix.flights.search.engine.service

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.zipWith
import org.reactivestreams.Publisher

/**
 * Retry handler that re-subscribes on connection errors, at most [SearchServiceConfig.connectAttempts] times.
 */
internal class ConnectionErrorRetryFunction(
    private val stream: SearchStream
) : Function<Flowable<Throwable>, Publisher<*>> {

    /**
     * Errors first go through ConnectionErrorFilter, so only errors it emits use up an attempt;
     * zipping with range(0, connectAttempts) numbers them 0, 1, 2 when connectAttempts is 3, then
     * stops pairing.
     */
    override fun apply(errors: Flowable<Throwable>): Publisher<*> =
        errors
            .flatMap(ConnectionErrorFilter)
            .zipWith(Flowable.range(0, stream.config.connectAttempts))
            .flatMap(RetryAttemptMapper(stream))
}
