package com.ixdelia.core.shortener

import io.reactivex.Single

/**
 * For builds without a shortener service: nothing can be shortened or expanded, so callers fall
 * back to the long link.
 */
class StubUrlShortener : UrlShortener {

    override fun shorten(url: String): Single<String> =
        Single.error(UnsupportedOperationException("No url shortener service in this build"))

    override fun unshorten(shortUrl: String): Single<String> =
        Single.error(UnsupportedOperationException("No url shortener service in this build"))
}
