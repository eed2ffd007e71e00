/*
 * Gives each RecyclerView row a bottom offset, worked out from that row's adapter position and the
 * adapter's item count.
 */
package com.welvono.sdk.hotels.ui.items.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] pixels below every row but the last. */
internal class SpacingItemDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 4 items, positions 0 to 2 get the gap and 3 gets 0; a row without an adapter
        // position, or a missing adapter (count 0), also gets 0, and 8.9 pixels become 8.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < count - 1) spacing.toInt() else 0
    }
}
