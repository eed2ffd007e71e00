package ru.cyvatix.utils

import android.os.SystemClock

/**
 * Small workarounds for platform behaviour.
 */
object Hacks {

    private const val DOUBLE_CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /**
     * True when a click follows the previous one within half a second, so a double tap does not
     * open a screen twice. Main thread only.
     */
    @JvmStatic
    fun needToPreventDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val tooSoon = now - lastClickTime < DOUBLE_CLICK_INTERVAL_MS
        if (!tooSoon) lastClickTime = now
        return tooSoon
    }
}
