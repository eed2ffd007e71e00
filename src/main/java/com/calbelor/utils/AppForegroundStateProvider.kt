/*
 * Counts started activities through application lifecycle callbacks registered in the constructor,
 * so only starts and stops after this object exists are seen. An activity started earlier is not
 * counted until it stops and starts again.
 */
package com.calbelor.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject

/**
 * Tells whether the app has a started activity, that is, whether the user sees it; counts the
 * activities between their start and stop.
 */
class AppForegroundStateProvider @Inject constructor(application: Application) {

    private var startedActivities = 0

    val isInForeground: Boolean
        get() = startedActivities > 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                // Clamping covers a stop whose start came before registration: unclamped, 0 would
                // become -1, and a later start would give 0, which reads as background.
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
