package com.ixdelia.core.shortener

import io.reactivex.Single

/**
 * Turns long links into short ones for sharing, and short ones back into the links they stand for.
 */
interface UrlShortener {

    fun shorten(url: String): Single<String>

    fun unshorten(shortUrl: String): Single<String>
}
