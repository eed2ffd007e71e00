package com.calbelor.api.error

/**
 * Told of every failed api call before the error reaches the caller.
 */
interface NetworkErrorHandler {

    fun onError(throwable: Throwable)
}
