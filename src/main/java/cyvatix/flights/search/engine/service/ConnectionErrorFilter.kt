package cyvatix.flights.search.engine.service

import cyvatix.flights.search.engine.service.interceptor.ConnectionErrorException
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Lets connection errors through to be retried; any other error is passed on as an error, which
 * ends the retried stream with it.
 */
internal object ConnectionErrorFilter : Function<Throwable, Publisher<Throwable>> {
    override fun apply(error: Throwable): Publisher<Throwable> =
        if (error is ConnectionErrorException) Flowable.just(error) else Flowable.error(error)
}
