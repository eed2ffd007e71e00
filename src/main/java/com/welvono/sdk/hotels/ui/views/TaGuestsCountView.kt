/*
 * Renders a labelled stepper row with minus and plus buttons around a displayed value, such as a
 * guest count or a child's age. The host sets the title, description and value, and registers one
 * callback that receives INCREASE or DECREASE. The view keeps no count itself. After each click,
 * the host must call setCount or setAge to show the new value and setButtonsEnabled to reflect
 * limits.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaNumberOfPeopleViewBinding
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getDp

internal class TaGuestsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding by viewBinding(TaNumberOfPeopleViewBinding::bind)
    /**
     * Resolved only on the first setAge call with 0.
     */
    private val zeroAge by lazy { ZeroAgeProvider(context).provide() }

    init {
        inflate(context, R.layout.ta_number_of_people_view, this)
        minHeight = 64.getDp().toInt()

        // The optional min width applies only to the count text and falls back to 0 when the
        // attribute is absent; recycle runs after the value has been read.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TaGuestsCountView, 0, 0).run {
                val width = getDimensionPixelSize(R.styleable.TaGuestsCountView_ta_count_min_width, 0)
                recycle()
                setWidth(width)
            }
        }
        binding.plus.setImageResource(IconVariant.StepperPlusIcon.selectIcon())
        binding.minus.setImageResource(IconVariant.StepperMinIcon.selectIcon())
    }

    /**
     * Calling it with no arguments enables both buttons.
     */
    fun setButtonsEnabled(isMinusEnabled: Boolean = true, isPlusEnabled: Boolean = true) {
        binding.minus.isEnabled = isMinusEnabled
        binding.plus.isEnabled = isPlusEnabled
    }

    fun setDescription(@StringRes descriptionRes: Int?) {
        if (descriptionRes != null) {
            binding.description.isVisible = true
            binding.description.setText(descriptionRes)
        } else {
            binding.description.isVisible = false
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.title.setText(titleRes)
    }

    /**
     * This writes the same text field as setAge, so whichever is called last determines what is
     * shown.
     */
    fun setCount(count: Int) {
        binding.count.text = count.toString()
    }

    private fun setWidth(width: Int) {
        binding.count.minWidth = width
    }

    private fun onDecreaseClick(action: (CounterClickType) -> Unit, view: View) {
        action(CounterClickType.DECREASE)
    }

    private fun onIncreaseClick(action: (CounterClickType) -> Unit, view: View) {
        action(CounterClickType.INCREASE)
    }

    /**
     * Calling this again replaces both listeners; the clicked view passed along is not used.
     */
    fun setCallback(type: (CounterClickType) -> Unit) {
        binding.minus.setOnClickListener { onDecreaseClick(type, it) }
        binding.plus.setOnClickListener { onIncreaseClick(type, it) }
    }

    fun setAge(age: Int) {
        with(binding.count) {
            // Age 0 uses the separately provided text instead of the plural resource; for example,
            // age 3 selects the plural form for 3 with 3 formatted in.
            text = if (age == 0) zeroAge else context.resources.getQuantityString(R.plurals.ta_age_count, age, age)
        }
    }
}
