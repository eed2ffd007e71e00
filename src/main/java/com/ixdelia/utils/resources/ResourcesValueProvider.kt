/*
 * Implements ValueProvider by passing each lookup straight to Android Resources, so values follow
 * the current configuration. An unknown id throws Resources.NotFoundException.
 */
package com.ixdelia.utils.resources

import android.content.res.Resources
import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes

class ResourcesValueProvider(private val resources: Resources) : ValueProvider {
    override fun getInteger(@IntegerRes integerRes: Int): Int =
        resources.getInteger(integerRes)

    override fun getBoolean(@BoolRes boolRes: Int): Boolean =
        resources.getBoolean(boolRes)

    override fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int =
        resources.getDimensionPixelSize(dimenRes)
}
