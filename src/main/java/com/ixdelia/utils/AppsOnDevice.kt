package com.ixdelia.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Checks for other apps installed on the device.
 */
object AppsOnDevice {

    /** True when the app with [packageName] is installed, e.g. "com.google.android.apps.maps". */
    fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
