package cyvatix.common.ui.util

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Tells whether an action repeats too soon after the previous accepted one: the first call passes,
 * any call within [delay] of the last accepted call is prevented.
 */
class DoubleClickPreventer(delay: Long, timeUnit: TimeUnit) {

    private val delayMillis = timeUnit.toMillis(delay)
    private var lastClickTime = NEVER

    /** Returns true when this click must be dropped; otherwise remembers it and returns false. */
    fun preventDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != NEVER && now - lastClickTime < delayMillis) return true
        lastClickTime = now
        return false
    }

    private companion object {
        const val NEVER = Long.MIN_VALUE
    }
}
