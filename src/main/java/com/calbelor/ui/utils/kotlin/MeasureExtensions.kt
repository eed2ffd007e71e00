package com.calbelor.ui.utils.kotlin

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Completable

/**
 * Completes once the view has a size: at once when it is already laid out, otherwise after its
 * next layout pass. Disposing before then removes the listener.
 */
fun View.afterMeasured(): Completable = Completable.create { emitter ->
    if (width > 0 && height > 0) {
        emitter.onComplete()
        return@create
    }
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (width > 0 && height > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                emitter.onComplete()
            }
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    emitter.setCancellable { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}

@JvmName("afterMeasuredOf")
fun afterMeasured(view: View): Completable = view.afterMeasured()
