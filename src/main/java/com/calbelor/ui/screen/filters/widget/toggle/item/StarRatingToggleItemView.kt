/*
 * Renders a star-rating filter option as centered text with a star glyph. Its padding comes from
 * the screen density and its checked state from isSelected; create gives it wrap-content layout
 * params for the parent list.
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
 * A toggle showing a star count as "N ★"; the checked state is shown through isSelected.
 */
class StarRatingToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<ToggleItemModel.StarRatingItem> {

    init {
        gravity = Gravity.CENTER
        // This is 8 dp in pixels, truncated: at density 2.625 it gives 21 px on every side.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun bindTo(model: ToggleItemModel.StarRatingItem) {
        text = "${model.stars} \u2605"
        // The description holds only the number, for example "4" for the text "4 ★", so
        // accessibility services do not read the glyph.
        contentDescription = model.stars.toString()
        isSelected = model.isChecked
    }

    companion object {
        fun create(parent: ViewGroup): StarRatingToggleItemView = StarRatingToggleItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
