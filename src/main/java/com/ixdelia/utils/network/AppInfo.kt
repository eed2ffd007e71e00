/*
 * Reads the app's package id, launcher label and version name once, when the object is built.
 */
package com.ixdelia.utils.network

import android.content.Context
import android.content.pm.PackageManager

/**
 * The installed app as the device describes it.
 */
class AppInfo(context: Context) {

    val appId: String = context.packageName

    val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * The version name is null when the package manager cannot find the app's own package.
     */
    val appVersionName: String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
