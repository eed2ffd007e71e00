/*
 * Reports whether any running process with this app's uid has foreground importance; background is
 * the negation, so an empty or null process list counts as background.
 */
package ru.cyvatix.extensions

import android.app.ActivityManager
import android.content.Context

val Context.isAppOnForeground: Boolean
    get() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.runningAppProcesses.orEmpty().any { appProcess ->
            appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.uid == applicationInfo.uid
        }
    }

val Context.isAppOnBackground: Boolean
    get() = !isAppOnForeground
