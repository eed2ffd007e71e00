/*
 * Lets the underlying bar work in its own internal scale and converts values only at the edges.
 * Setters pass a value through the interpolator's inverse before storing it, and getters pass the
 * stored value through apply. setRangeValues must be called before any setter or getter, because
 * it creates the lateinit interpolator and reading it earlier throws.
 */
package com.calbelor.ui.screen.filters.distance

import android.content.Context
import android.util.AttributeSet
import com.calbelor.ui.screen.filters.utils.ExponentialInterpolator
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

/**
 * Range seek bar whose selected values are mapped through an exponential scale
 * over the configured range.
 */
class DistanceFilterSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : OldRangeSeekBar(context, attrs, defStyleAttr) {

    /**
     * Rebuilt on every range change, so conversions always use the current bounds.
     */
    private lateinit var interpolator: ExponentialInterpolator

    override fun setRangeValues(minValue: Double, maxValue: Double) {
        super.setRangeValues(minValue, maxValue)
        interpolator = ExponentialInterpolator(minValue, maxValue)
    }

    override fun setSelectedMinValue(value: Double) {
        // Callers pass a real distance, and the bar stores the internal position that maps to it.
        super.setSelectedMinValue(interpolator.inverse(value))
    }

    override fun setSelectedMaxValue(value: Double) {
        super.setSelectedMaxValue(interpolator.inverse(value))
    }

    override fun getSelectedMaxValue(): Double {
        return interpolator.apply(super.getSelectedMaxValue())
    }

    override fun getSelectedMinValue(): Double {
        return interpolator.apply(super.getSelectedMinValue())
    }
}
