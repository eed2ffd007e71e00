package ru.cyvatix.networkmock

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Debug builds: a request that names a mock host in its "X-Mock-Host" header goes to that host
 * (with its scheme and port) instead of the real one; the header itself is not sent.
 */
class MockHostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mockHost = request.header(HEADER) ?: return chain.proceed(request)
        val base = (if (mockHost.startsWith("http")) mockHost else "http://$mockHost").toHttpUrlOrNull()
            ?: return chain.proceed(request.newBuilder().removeHeader(HEADER).build())
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(request.newBuilder().removeHeader(HEADER).url(url).build())
    }

    companion object {
        const val HEADER = "X-Mock-Host"
    }
}
