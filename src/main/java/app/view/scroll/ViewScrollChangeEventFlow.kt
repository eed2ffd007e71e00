/*
 * Turns a View's scroll callbacks into a conflated Flow of ScrollChangeEvent. Collection must
 * start on the main thread. Each collection sets the view's single scroll listener, replacing any
 * other, and clears it when collection ends. conflate keeps only the latest undelivered event.
 */
package app.view.scroll

import reactivecircus.flowbinding.common.checkMainThread
import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Returns a [Flow] that has [ScrollChangeEvent] traces
 */
internal fun View.scrollChangeEvents(): Flow<ScrollChangeEvent> = callbackFlow {
    checkMainThread()
    setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
        trySend(
            ScrollChangeEvent(
                view, scrollX, scrollY, oldScrollX, oldScrollY
            )
        )
    }

    awaitClose {
        setOnScrollChangeListener(null)
    }
}.conflate()
