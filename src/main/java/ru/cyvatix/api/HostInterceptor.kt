package ru.cyvatix.api

import io.pritavia.typedvalue.common.StringValue
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

open class HostInterceptor(
    val hostProperty: StringValue
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hostFromPreference = hostProperty.get()
        // An empty host, or one that does not parse as an HTTP URL, falls back to the unchanged
        // request. Scheme, host and port are replaced; path and query stay as sent.
        return if (hostFromPreference.isNotEmpty()) {
            getBaseUrl(hostFromPreference).toHttpUrlOrNull()?.let { correctUrl ->
                chain.proceed(
                    request.newBuilder()
                        .url(
                            request.url.newBuilder()
                                .host(correctUrl.host)
                                .scheme(correctUrl.scheme)
                                .port(correctUrl.port)
                                .build()
                        )
                        .build()
                )
            }
        } else {
            null
        } ?: chain.proceed(request)
    }

    private fun getBaseUrl(baseUrl: String): String {
        return if (baseUrl.startsWith("http")) baseUrl else "https://$baseUrl"
    }
}
