/*
 * Turns scroll callbacks into a Flow, with one listener per collector.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits on every scroll of the list, until the collector stops. */
internal fun RecyclerView.scrollEvents(): Flow<Unit> = callbackFlow {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // trySend never blocks the UI thread. When the buffer is full, the event is dropped.
            trySend(Unit)
        }
    }
    addOnScrollListener(listener)
    awaitClose { removeOnScrollListener(listener) }
}
