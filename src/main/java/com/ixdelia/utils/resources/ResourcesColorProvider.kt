/*
 * Turns color resource ids into color ints through ResourcesCompat, passing a null theme, so theme
 * attributes take no part.
 */
package com.ixdelia.utils.resources

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

class ResourcesColorProvider(private val resources: Resources) : ColorProvider {
    override fun getColor(@ColorRes colorRes: Int): Int =
        ResourcesCompat.getColor(resources, colorRes, null)
}
