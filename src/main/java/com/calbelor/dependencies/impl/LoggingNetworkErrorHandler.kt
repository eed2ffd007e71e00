package com.calbelor.dependencies.impl

import com.calbelor.api.error.NetworkErrorHandler
import timber.log.Timber

/**
 * Failed api calls are only logged here; each caller shows its own error state.
 */
class LoggingNetworkErrorHandler : NetworkErrorHandler {
    override fun onError(throwable: Throwable) {
        Timber.w(throwable, "hotels api call failed")
    }
}
