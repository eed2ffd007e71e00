package com.ixdelia.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
        private val gridLayoutManager: GridLayoutManager,
        private val verticalOffsetPx: Int,
        private val horizontalOffsetPx: Int
) : RecyclerView.ItemDecoration() {

    private val spanCount = gridLayoutManager.spanCount

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)
        // Span index from the lookup, which also covers items wider than one span.
        val spanIndex = gridLayoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val isFirstColumn = spanIndex == 0
        // An item ends in the last column when its span reaches it, so one spanning the whole row
        // gets a full right offset even though its span index is 0.
        val isLastColumn = spanIndex + gridLayoutManager.spanSizeLookup.getSpanSize(position) == spanCount

        outRect.apply {
            // Only a top gap is added, so the space under the last row is not offset.
            top = verticalOffsetPx
            bottom = 0
            // Outer edges get the full offset and inner edges half, so two neighbours add up to
            // one full gap between columns.
            left = if (isFirstColumn) horizontalOffsetPx else horizontalOffsetPx / 2
            right = if (isLastColumn) horizontalOffsetPx else horizontalOffsetPx / 2
        }
    }
}
