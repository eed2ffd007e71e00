package com.welvono.sdk.internal.ui.utils

/**
 * Collects the observed flow, handing each value to the observer's collector.
 */
internal suspend fun <T> FlowObserver<T>.collectFlow() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(FlowObserverEmitter(this))
}
