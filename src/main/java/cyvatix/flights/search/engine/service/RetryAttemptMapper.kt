package cyvatix.flights.search.engine.service

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * Waits before the next attempt, one second more for each attempt made; after the last allowed
 * attempt the connection error is passed on.
 */
internal class RetryAttemptMapper(
    private val stream: SearchStream,
) : Function<Pair<Throwable, Int>, Publisher<*>> {

    override fun apply(errorAndAttempt: Pair<Throwable, Int>): Publisher<*> {
        val (error, attempt) = errorAndAttempt
        return if (attempt >= stream.config.connectAttempts - 1) {
            Flowable.error<Any>(error)
        } else {
            Flowable.timer((attempt + 1) * RETRY_STEP_MS, TimeUnit.MILLISECONDS)
        }
    }

    private companion object {
        const val RETRY_STEP_MS = 1000L
    }
}
