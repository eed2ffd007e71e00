/*
 * Wraps an inflated stepper layout that shows a passenger count with a title, a description, and
 * minus and plus buttons. The owner supplies the labels, click callbacks, enabled states and the
 * displayed number. The view keeps no count of its own, so a click callback must call
 * setPassengerCount before the shown number changes.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.IconVariant
import app.ui.binding.PassengersCounterBinding

internal class PassengersCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(PassengersCounterBinding::bind)

    init {
        // The binding is first read only after this call, so the children it binds already exist
        // when the icons are set.
        inflate(context, R.layout.ta_passengers_count_view, this)
        binding.plusButton.setImageResource(IconVariant.StepperPlusIcon.selectIcon())
        binding.minusButton.setImageResource(IconVariant.StepperMinIcon.selectIcon())
    }

    /**
     * Both parameters default to true, so a call with no arguments re-enables both buttons.
     */
    fun setButtonsEnabled(minusButtonEnabled: Boolean = true, plusButtonEnabled: Boolean = true) {
        binding.minusButton.isEnabled = minusButtonEnabled
        binding.plusButton.isEnabled = plusButtonEnabled
    }

    /**
     * Each call replaces the listeners set by an earlier call.
     */
    fun setButtonCallbacks(minusCallback: () -> Unit, plusCallback: () -> Unit) {
        binding.minusButton.setOnClickListener { minusCallback() }
        binding.plusButton.setOnClickListener { plusCallback() }
    }

    fun setLabels(@StringRes title: Int, @StringRes description: Int) {
        binding.passengersTitle.text = context.getText(title)
        binding.passengersDescription.text = context.getText(description)
    }

    fun setPassengerCount(count: Int) {
        binding.passengersCount.text = count.toString()
    }
}
