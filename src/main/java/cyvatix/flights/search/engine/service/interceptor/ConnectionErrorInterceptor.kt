package cyvatix.flights.search.engine.service.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Wraps network failures (no connection, timeouts, resets) into [ConnectionErrorException], so the
 * search stream can tell them from server and parsing errors and retry only them.
 */
internal class ConnectionErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request())
        } catch (e: ConnectionErrorException) {
            throw e
        } catch (e: IOException) {
            throw ConnectionErrorException(e)
        }
}

/**
 * An IOException, so OkHttp and Retrofit pass it on unchanged.
 */
class ConnectionErrorException(cause: IOException) : IOException(cause.message, cause)
