package com.welvono.sdk.internal.utils

/**
 * Like Result.map, but the transform may suspend. A failure passes through untouched; an
 * exception thrown by the transform becomes the failure.
 */
internal suspend inline fun <T, R> Result<T>.mapSuspend(crossinline transform: suspend (T) -> R): Result<R> =
    fold(
        onSuccess = { value -> runCatching { transform(value) } },
        onFailure = { Result.failure(it) }
    )
