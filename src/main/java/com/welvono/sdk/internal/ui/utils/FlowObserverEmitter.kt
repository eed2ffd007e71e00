package com.welvono.sdk.internal.ui.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every emitted value to the collector of the given observer.
 */
internal class FlowObserverEmitter<T>(private val observer: FlowObserver<T>) : FlowCollector<T> {
    /**
     * Each value is handed to the observer's collector and the next emit waits until that suspend
     * call returns.
     */
    override suspend fun emit(value: T) {
        observer.collector(value)
    }
}
