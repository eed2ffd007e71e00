package ru.cyvatix.core

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Repeats a call that failed on the network or got a server error (5xx), up to [maxRetries]
 * more times. Client errors (4xx) are final and returned at once.
 */
class RetryInterceptor @JvmOverloads constructor(
    private val maxRetries: Int = DEFAULT_MAX_RETRIES
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            val response = try {
                chain.proceed(request)
            } catch (e: IOException) {
                if (attempt >= maxRetries || chain.call().isCanceled()) throw e
                attempt++
                continue
            }
            if (response.code < 500 || attempt >= maxRetries) return response
            response.close()
            attempt++
        }
    }

    private companion object {
        const val DEFAULT_MAX_RETRIES = 2
    }
}
