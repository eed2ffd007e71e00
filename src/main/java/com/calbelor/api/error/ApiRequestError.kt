package com.calbelor.api.error

import okhttp3.HttpUrl

/**
 * A failed request to the hotels API: what went wrong, the request url, and for HTTP failures the
 * status code and the server's headers; the request body is kept for the error reports.
 */
class ApiRequestError(
    val kind: Kind,
    val url: HttpUrl,
    val code: Int? = null,
    val headers: String? = null,
    val requestBody: String = "",
    cause: Throwable? = null
) : RuntimeException("$kind ${url.encodedPath}${code?.let { " ($it)" } ?: ""}", cause) {

    enum class Kind {
        /** No connection, or the connection broke off. */
        NETWORK,
        /** HTTP 401. */
        HTTP_UNAUTHORIZED,
        /** HTTP 451. */
        HTTP_UNAVAILABLE_FOR_LEGAL_REASONS,
        /** Any other HTTP status outside 2xx. */
        HTTP_GENERAL,
        /** The response body could not be read into the expected model. */
        CONVERSION,
        /** Anything else thrown while making the request. */
        UNEXPECTED
    }
}
