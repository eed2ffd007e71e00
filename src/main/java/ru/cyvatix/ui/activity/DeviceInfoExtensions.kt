package ru.cyvatix.ui.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import com.ixdelia.utils.DeviceInfo

/**
 * DeviceInfo reads the configuration live; after a configuration change (window resize, fold,
 * multi-window) the activity's orientation rule is brought in line with it: phones stay in
 * portrait, larger screens rotate freely.
 */
internal fun DeviceInfo.onConfigurationChanged(activity: Activity) {
    val orientation = if (isPhone) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    if (activity.requestedOrientation != orientation) {
        activity.requestedOrientation = orientation
    }
}
