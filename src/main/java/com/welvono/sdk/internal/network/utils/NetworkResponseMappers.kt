package com.welvono.sdk.internal.network.utils

import okhttp3.Headers

/**
 * Turns a service response into the use case's Result: a success goes through transform (which
 * also gets the headers), an error becomes a failure with the same Throwable. A transform that
 * throws fails the Result too.
 */
inline fun <T, R> NetworkResponse<T>.mapResult(transform: (T, Headers) -> R): Result<R> =
    when (this) {
        is NetworkResponse.Success -> runCatching { transform(body, headers) }
        is NetworkResponse.Error -> Result.failure(error)
    }

// The names that the use cases call mapResult by.

inline fun <T, R> NetworkResponse<T>.mapBody(transform: (T, Headers) -> R): Result<R> = mapResult(transform)

inline fun <T, R> NetworkResponse<T>.mapResponse(transform: (T, Headers) -> R): Result<R> = mapResult(transform)

inline fun <T, R> NetworkResponse<T>.map(transform: (T, Headers) -> R): Result<R> = mapResult(transform)

inline fun <T, R> NetworkResponse<T>.toResult(transform: (T, Headers) -> R): Result<R> = mapResult(transform)
