/*
 * Resolves a color resource id to its packed ARGB color value.
 */
package com.ixdelia.utils.resources

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

interface ColorProvider {

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int
}
