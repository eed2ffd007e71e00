package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.view.View

/**
 * Tells whether the screen is laid out right to left (Arabic, Hebrew, …), so that arrows, flight
 * directions and Latin place names can be turned or placed the other way round.
 */
internal object LayoutDirectionUtils {

    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

// Views read it either way, as a property or as a call; the property's getter gets its own JVM
// name, which would otherwise be the function's.

@get:JvmName("isRtlProperty")
internal val Context.isRtl: Boolean
    get() = LayoutDirectionUtils.isRtl(this)

internal fun Context.isRtl(): Boolean = LayoutDirectionUtils.isRtl(this)
