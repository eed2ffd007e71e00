package ru.cyvatix.api

import io.reactivex.functions.BiPredicate

/**
 * Retry rule for Rx `retry`: retries up to [maxRetries] times, waiting [delayMillis] before each
 * new attempt (the wait blocks the subscribing thread, so use it on an io scheduler).
 */
class RetryRx2Func @JvmOverloads constructor(
    private val delayMillis: Long = DEFAULT_DELAY_MILLIS,
    private val maxRetries: Int = DEFAULT_MAX_RETRIES
) : BiPredicate<Int, Throwable> {

    override fun test(attempt: Int, error: Throwable): Boolean {
        if (attempt > maxRetries) return false
        try {
            Thread.sleep(delayMillis * attempt)
        } catch (e: InterruptedException) {
            return false
        }
        return true
    }

    private companion object {
        const val DEFAULT_DELAY_MILLIS = 1000L
        const val DEFAULT_MAX_RETRIES = 3
    }
}
