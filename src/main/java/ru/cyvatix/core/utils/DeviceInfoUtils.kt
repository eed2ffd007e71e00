package ru.cyvatix.core.utils

import android.content.Context
import android.content.res.Configuration

/**
 * Device details sent to the servers with client info.
 */
object DeviceInfoUtils {

    private const val DEVICE_TYPE_PHONE = "phone"
    private const val DEVICE_TYPE_TABLET = "tablet"

    /** "tablet" for large and extra-large screens, "phone" otherwise. */
    @JvmStatic
    fun getDeviceTypeName(context: Context): String {
        val screenLayout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) DEVICE_TYPE_TABLET else DEVICE_TYPE_PHONE
    }

    /** The screen size in pixels as "widthxheight". */
    @JvmStatic
    fun getResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }
}
