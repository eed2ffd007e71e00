/*
 * Reserves divider pixels below each row whose adapter position comes before the last, and paints
 * a rect of the given colour into that gap, spanning the parent's width minus its horizontal
 * padding. For example, with 5 items and a divider of 2, positions 0 to 3 get a 2 px gap and line,
 * and position 4 gets neither.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** A [divider]-pixel line of colour [id] under every row but the last. */
class ZoneDecorator(
    activity: Activity,
    @ColorRes id: Int,
    private val divider: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(activity, id) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1, the range is empty and no offset is added. A view without
        // an adapter position (-1) is also outside the range.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) divider else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Uses the same rule as getItemOffsets, so a line is painted only where a gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            // The line starts at the child's bottom edge and fills the gap reserved below it.
            val top = child.bottom.toFloat()
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + divider, paint)
        }
    }
}
