/*
 * Draws a one-dp strip under each attached child except the last in child order; it is drawn
 * before the children themselves.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin line between the segments of the hotel screen's list (none after the last one).
 */
class HotelDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = DIVIDER_COLOR }
    /**
     * displayMetrics.density is pixels per dp, so the line is 1 dp thick, for example 3 px at
     * density 3.0.
     */
    private val height = context.resources.displayMetrics.density

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With zero or one child the range is empty and nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            canvas.drawRect(child.left.toFloat(), bottom, child.right.toFloat(), bottom + height, paint)
        }
    }

    private companion object {
        const val DIVIDER_COLOR = 0x1F000000
    }
}
