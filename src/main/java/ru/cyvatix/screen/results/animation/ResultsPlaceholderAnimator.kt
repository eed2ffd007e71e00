/*
 * Drives a 0-to-1 float animation of 1600 ms that repeats forever, with a deferred cancel: cancel
 * only raises a flag, the update listener does the real cancel near a cycle's end, and start
 * clears the flag.
 */
package ru.cyvatix.screen.results.animation

import android.animation.ValueAnimator
import kotlin.math.abs

class ResultsPlaceholderAnimator : ValueAnimator() {

    init {
        // A scheduled cancel takes effect only when the current cycle is close to its end
        addUpdateListener {
            // Passes for fractions of 0.9 and above, so roughly the last 160 ms of each 1600 ms
            // cycle.
            if (cancelScheduled && abs(it.animatedFraction - 1).toDouble() <= END_FRACTION_TOLERANCE) {
                super.cancel()
            }
        }
        setFloatValues(0f, 1f)
        duration = DURATION
        repeatMode = RESTART
        repeatCount = INFINITE
    }

    private var cancelScheduled = false

    override fun start() {
        super.start()
        cancelScheduled = false
    }

    override fun cancel() {
        cancelScheduled = true
    }
    companion object Configuration {
        private const val DURATION: Long = 1600
        private const val END_FRACTION_TOLERANCE: Double = 0.1
    }
}
