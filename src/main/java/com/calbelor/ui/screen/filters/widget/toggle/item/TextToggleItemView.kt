/*
 * Renders a text-only filter option: centered text with 8 dp padding on each side, rebound from a
 * TextItem, with create supplying wrap-content layout params.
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
 * A plain text toggle; the checked state is shown through isSelected (and so the drawable states).
 */
class TextToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<ToggleItemModel.TextItem> {

    init {
        gravity = Gravity.CENTER
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun bindTo(model: ToggleItemModel.TextItem) {
        text = model.text
        // isSelected is set on every bind, true or false, so a recycled view does not keep the
        // checked look of the item it showed before; selector backgrounds and text colors read
        // this state.
        isSelected = model.isChecked
    }

    companion object {
        fun create(parent: ViewGroup): TextToggleItemView = TextToggleItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
