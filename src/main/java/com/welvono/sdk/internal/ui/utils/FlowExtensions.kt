/*
 * Binds flows to a LifecycleOwner: one collects the flow in the owner's lifecycleScope only while
 * its lifecycle is at least STARTED, and two wrap the flow in a FlowObserver with an empty or
 * given collector.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal inline fun <reified T> Flow<T>.toLifecycleObserver(lifecycleOwner: LifecycleOwner): FlowObserver<T> {
    // The collector does nothing, so values reaching it are dropped.
    return FlowObserver(lifecycleOwner, this) {}
}

internal fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner, block: suspend (T) -> Unit) {
    flowWithLifecycle(lifecycleOwner.lifecycle)
        .onEach(block)
        .launchIn(lifecycleOwner.lifecycleScope)
}

internal fun <T> Flow<T>.createFlowObserver(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit): FlowObserver<T> {
    return FlowObserver(lifecycleOwner, this, collector)
}
