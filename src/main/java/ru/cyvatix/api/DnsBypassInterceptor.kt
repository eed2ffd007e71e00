package ru.cyvatix.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the clients whose hosts may resolve through [AsDns]'s static IPs: the
 * connection then goes to an IP, and the request must still name its host, so the Host header is
 * set from the URL (with the port when it is not the scheme's default).
 */
class DnsBypassInterceptor(
    private val dns: AsDns
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Host") != null) return chain.proceed(request)
        val url = request.url
        val defaultPort = if (url.isHttps) 443 else 80
        val host = if (url.port == defaultPort) url.host else "${url.host}:${url.port}"
        return chain.proceed(request.newBuilder().header("Host", host).build())
    }
}
