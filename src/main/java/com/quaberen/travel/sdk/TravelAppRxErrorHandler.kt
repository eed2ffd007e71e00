package com.quaberen.travel.sdk

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.io.InterruptedIOException
import timber.log.Timber

/**
 * RxJava's global handler for errors that had no subscriber left to take them. Network and
 * interruption errors of disposed streams are expected and only logged; anything else is a bug
 * and goes to the thread's handler, as RxJava would do without this handler.
 */
internal object TravelAppRxErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val cause = when (error) {
            is UndeliverableException, is OnErrorNotImplementedException -> error.cause ?: error
            else -> error
        }
        when (cause) {
            is IOException, is InterruptedException, is InterruptedIOException -> {
                Timber.w(cause, "Undeliverable error")
            }
            else -> {
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler?.uncaughtException(thread, cause)
            }
        }
    }
}
