package com.welvono.sdk.internal.ui.utils

import android.content.res.Resources

/**
 * Density-independent pixels to pixels with the system display density, as getDp does: 16.dp is
 * 48f on a 3x screen.
 */
// JVM names of their own: the getters would otherwise clash with Int.getDp() below.
@get:JvmName("intDp")
internal val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

@get:JvmName("floatDp")
internal val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

internal fun Int.getDp(): Float = dp
