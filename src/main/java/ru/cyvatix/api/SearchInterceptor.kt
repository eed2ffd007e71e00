package ru.cyvatix.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** Reports every failed request of the legacy search (an error status or an exception) to [onNetworkError]. */
class SearchInterceptor(private val onNetworkError: NetworkErrorListener) : Interceptor {

    fun interface NetworkErrorListener {
        fun onError(request: Request?, response: Response?, error: Exception?)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            onNetworkError.onError(request, null, e)
            throw e
        }
        if (!response.isSuccessful) onNetworkError.onError(request, response, null)
        return response
    }
}
