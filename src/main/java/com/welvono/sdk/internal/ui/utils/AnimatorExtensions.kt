package com.welvono.sdk.internal.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until this (already started) animator ends or is cancelled; cancelling the coroutine
 * cancels the animator. Returns at once when it is not running.
 */
internal suspend fun Animator.awaitAnimator() {
    if (!isStarted && !isRunning) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : AnimatorListenerAdapter() {
            private var done = false

            override fun onAnimationCancel(animation: Animator) {
                finish(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                finish(animation)
            }

            private fun finish(animation: Animator) {
                if (done) return
                done = true
                animation.removeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        addListener(listener)
        continuation.invokeOnCancellation { cancel() }
    }
}
