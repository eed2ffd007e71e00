/*
 * Extends OldRangeSeekBar so that callers work in rating values while the bar itself stores
 * positions passed through an ExponentialInterpolator. The setters map values with apply, and the
 * getters map them back with inverse, both using an interpolator built from the current range.
 */
package com.calbelor.ui.screen.filters.rating

import android.content.Context
import android.util.AttributeSet
import com.calbelor.ui.screen.filters.utils.ExponentialInterpolator
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

// Экспоненциальная интерполяция значений seekBar
internal class RatingFilterSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OldRangeSeekBar(context, attrs, defStyleAttr) {

    /**
     * Assigned only in setRangeValues, so calling any selected-value setter or getter before a
     * range is set throws an uninitialized-property error.
     */
    private lateinit var interpolator: ExponentialInterpolator

    override fun setRangeValues(minValue: Double, maxValue: Double) {
        super.setRangeValues(minValue, maxValue)
        // Rebuilt on each call so that the mapping follows the newest min and max.
        interpolator = ExponentialInterpolator(minValue, maxValue)
    }

    override fun setSelectedMinValue(value: Double) {
        super.setSelectedMinValue(interpolator.apply(value))
    }

    override fun setSelectedMaxValue(value: Double) {
        super.setSelectedMaxValue(interpolator.apply(value))
    }

    override fun getSelectedMinValue(): Double {
        // Reads the stored position and maps it back with inverse, mirroring the apply used in the
        // setter.
        return interpolator.inverse(super.getSelectedMinValue())
    }

    override fun getSelectedMaxValue(): Double {
        return interpolator.inverse(super.getSelectedMaxValue())
    }
}
