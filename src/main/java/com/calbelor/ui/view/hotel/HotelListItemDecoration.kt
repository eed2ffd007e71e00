package com.calbelor.ui.view.hotel

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R

/**
 * Spacing of the hotel cards in a list: a margin at the sides and between the cards, with the
 * same margin above the first card.
 */
class HotelListItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.hl_sr_item_horizontal_spacing)
    private val verticalSpacing = resources.getDimensionPixelSize(R.dimen.hl_sr_item_vertical_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.top = if (position == 0) verticalSpacing else 0
        outRect.bottom = verticalSpacing
    }
}
