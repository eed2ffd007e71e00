package ru.cyvatix.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

/**
 * Facts about the host application that the core library needs without injection.
 */
object CoreCyvatixUtils {

    private const val PREFS_NAME = "cyvatix_core_prefs"

    @Volatile
    private var applicationName: String = ""

    /** Reads the application label once, at core initialisation. */
    @JvmStatic
    fun initApplicationName(context: Context) {
        val appContext = context.applicationContext
        applicationName = appContext.packageManager.getApplicationLabel(appContext.applicationInfo).toString()
    }

    /** The label given to [initApplicationName]; empty before it. */
    @JvmStatic
    fun getApplicationName(): String = applicationName

    /** The versionName of the installed package; empty when the package manager does not know it. */
    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** When the package was first installed (milliseconds); null when the package manager does not know it. */
    @JvmStatic
    fun getAppInstallDate(context: Context): Long? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The core library's own preferences file. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
