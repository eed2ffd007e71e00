package com.calbelor.ui.utils

import android.content.Context

/**
 * Sizes of the system UI that layouts make room for, in pixels.
 */
class UiMetrics(val statusBarHeight: Int) {

    companion object {

        /**
         * Reads the status bar height the system declares; 0 where it declares none.
         */
        fun from(context: Context): UiMetrics {
            val resources = context.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
            return UiMetrics(statusBarHeight)
        }
    }
}
