package com.calbelor.ui.screen.hotel.main.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the hotel screen's segments: a gap between segments and room at the end of the
 * list for the floating main action button.
 */
class HotelScreenOffsetDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val segmentGap = (8 * resources.displayMetrics.density).toInt()
    private val bottomOffset = (80 * resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) 0 else segmentGap
        if (position == state.itemCount - 1) outRect.bottom = bottomOffset
    }
}
