/*
 * Renders a filter option with its icon drawn above its text, using 8 dp padding and an icon gap
 * of half that. bind is shared by its own bindTo and by ShimmerableTextIconToggleItemView, which
 * wraps one of these views.
 */
package com.calbelor.ui.screen.filters.widget.toggle.item

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * A toggle with an icon above its text; the checked state is shown through isSelected.
 */
class TextIconToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<ToggleItemModel.TextIconItem> {

    init {
        gravity = Gravity.CENTER
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Integer halving: a 21 px padding gives a 10 px gap between icon and text.
        compoundDrawablePadding = padding / 2
    }

    fun bind(text: String, iconRes: Int, isChecked: Boolean) {
        this.text = text
        // Only the top slot gets the icon and the other three get 0, which means none, so each
        // bind replaces whatever a recycled view showed before.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0)
        isSelected = isChecked
    }

    override fun bindTo(model: ToggleItemModel.TextIconItem) {
        bind(model.text, model.iconRes, model.isChecked)
    }

    companion object {
        fun create(parent: ViewGroup): TextIconToggleItemView = TextIconToggleItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
