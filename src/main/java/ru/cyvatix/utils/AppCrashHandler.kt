package ru.cyvatix.utils

import android.content.SharedPreferences

/**
 * Notes the time of the last crash (so that, e.g., the app is not rated right after one), then
 * hands the exception to the handler that was installed before.
 */
class AppCrashHandler(
    private val preferences: SharedPreferences,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    /** When the app last crashed (milliseconds); 0 when it never did. */
    val appCrashTimestamp: Long
        get() = preferences.getLong(KEY_APP_CRASH_TIMESTAMP, 0L)

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Written synchronously: the process is about to die.
        preferences.edit().putLong(KEY_APP_CRASH_TIMESTAMP, System.currentTimeMillis()).commit()
        defaultHandler?.uncaughtException(thread, throwable)
    }

    private companion object {
        const val KEY_APP_CRASH_TIMESTAMP = "app_crash_timestamp"
    }
}
