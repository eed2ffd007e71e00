/*
 * A text view for one offer option row; create sizes it to wrap its text, and bindTo sets the text
 * and colour each time a row is bound.
 */
package com.calbelor.ui.view.option

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.view.R

/**
 * One option line of an offer ([OptionModel]); positive options are drawn in the accent colour.
 */
class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun bindTo(model: OptionModel) {
        text = model.text
        // Both branches set a colour, so a reused view never keeps the colour of its previous
        // model.
        setTextColor(context.getColor(if (model.isPositive) R.color.hl_option_positive else R.color.gray_797A7C))
    }

    companion object {
        fun create(parent: ViewGroup): OptionView =
            OptionView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
    }
}
