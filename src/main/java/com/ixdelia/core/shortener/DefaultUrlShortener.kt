package com.ixdelia.core.shortener

import com.ixdelia.core.shortener.data.ShortUrlRequest
import com.ixdelia.core.shortener.data.ShortUrlService
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shortens links through the shortener service and expands short links by asking them where they
 * redirect: [redirectClient] must not follow redirects, so the 3xx answer and its Location header
 * come back here.
 */
class DefaultUrlShortener(
    private val shortUrlService: ShortUrlService,
    private val redirectClient: OkHttpClient
) : UrlShortener {

    override fun shorten(url: String): Single<String> =
        shortUrlService.shorten(ShortUrlRequest(url))
            .map { response ->
                response.shortUrl?.takeIf { it.isNotBlank() }
                    ?: throw IllegalStateException("No short url for $url")
            }

    override fun unshorten(shortUrl: String): Single<String> =
        Single.fromCallable {
            val request = Request.Builder().url(shortUrl).get().build()
            redirectClient.newCall(request).execute().use { response ->
                val location = response.header(LOCATION_HEADER)
                if (response.isRedirect && !location.isNullOrBlank()) {
                    // A relative location is resolved against the short link.
                    response.request.url.resolve(location)?.toString() ?: location
                } else {
                    throw IllegalStateException("$shortUrl does not redirect (HTTP ${response.code})")
                }
            }
        }

    private companion object {
        const val LOCATION_HEADER = "Location"
    }
}
