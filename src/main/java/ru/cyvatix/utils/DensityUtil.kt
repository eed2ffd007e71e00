package ru.cyvatix.utils

import android.content.Context
import android.util.DisplayMetrics

object DensityUtil {

    /** Screens of mdpi or lower, where long date formats do not fit. */
    @JvmStatic
    fun isLowDensity(context: Context?): Boolean =
        (context?.resources?.displayMetrics?.densityDpi ?: DisplayMetrics.DENSITY_DEFAULT) <= DisplayMetrics.DENSITY_MEDIUM
}
