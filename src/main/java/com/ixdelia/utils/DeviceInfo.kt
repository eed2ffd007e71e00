package com.ixdelia.utils

import android.content.Context

/**
 * Facts about the device the app runs on.
 */
class DeviceInfo(private val context: Context) {

    /**
     * True on phones: the smallest screen side is under 600dp, the usual tablet threshold.
     */
    val isPhone: Boolean
        get() = context.resources.configuration.smallestScreenWidthDp < TABLET_MIN_WIDTH_DP

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
