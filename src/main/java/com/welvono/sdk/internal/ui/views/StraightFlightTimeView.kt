/*
 * A ConstraintLayout that inflates ta_view_straight_flight_time into itself during construction
 * and exposes setTime, which writes an already formatted string into the bound time view.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.TimeBinding

internal class StraightFlightTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
) {
    /**
     * The binding is taken from this view's children, so it only works after the inflate in init
     * has attached the layout.
     */
    private val binding by viewBinding(TimeBinding::bind)

    init {
        inflate(
            context,
            R.layout.ta_view_straight_flight_time,
            this
        )
    }

    fun setTime(time: String) {
        binding.time.text = time
    }
}
