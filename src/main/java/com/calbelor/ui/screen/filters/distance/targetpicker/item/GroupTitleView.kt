/*
 * A bold, full-width text row that shows a group's title, with 16dp padding on the left, top and
 * right and half that below; bindTo only replaces the text.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * The title of a group of targets ("Destination", "Points of interest").
 */
class GroupTitleView(context: Context) : AppCompatTextView(context), ItemView<DistanceTargetPickerItemModel.GroupTitle> {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts 16dp to pixels, truncated: density 2.0 gives 32 and a bottom of 16; density 1.5
        // gives 24 and 12.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding / 2)
        // Passing the current typeface keeps its family and adds only the bold style.
        setTypeface(typeface, Typeface.BOLD)
    }

    override fun bindTo(model: DistanceTargetPickerItemModel.GroupTitle) {
        text = model.title
    }

    companion object {
        fun create(parent: ViewGroup): GroupTitleView = GroupTitleView(parent.context)
    }
}
