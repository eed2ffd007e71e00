package com.welvono.sdk.internal.network.utils

import okhttp3.Headers

/**
 * What a service call returns instead of throwing: the body with the response headers, or the
 * error that ended the call (an HTTP status, no connection, a body that did not parse).
 */
sealed class NetworkResponse<out T> {

    data class Success<T>(val body: T, val headers: Headers) : NetworkResponse<T>()

    data class Error(val error: Throwable) : NetworkResponse<Nothing>()
}
