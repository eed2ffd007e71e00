package cyvatix.flights.search.engine.service.interceptor

import cyvatix.flights.search.engine.service.header.StaticHeader
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the given headers on every request, replacing any header of the same name.
 */
internal class RequestHeadersInterceptor(private val headers: List<StaticHeader>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .apply { headers.forEach { header(it.name, it.value) } }
            .build()
        return chain.proceed(request)
    }
}
