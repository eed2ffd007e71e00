/*
 * Draws dividers on the RecyclerView canvas for the visible children, using sizes converted once
 * from the density at construction. It adds no item offsets, so each line fills the last pixels
 * above a row's bottom edge.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A 1dp divider under every list row except the last, indented from the left by [leftMarginDp].
 */
class LeftMarginDividerItemDecoration(
    context: Context,
    @ColorRes colorRes: Int,
    leftMarginDp: Int = 16
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * For example, 16dp at density 2.625 rounds to 42 px.
     */
    private val leftMargin = (leftMarginDp * density).roundToInt()
    /**
     * One dp thick, but never below 1 px on low-density screens: density 0.75 still gives 1 px.
     */
    private val height = density.coerceAtLeast(1f)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = (parent.width - parent.paddingRight).toFloat()
        // Only attached child views are walked, so "last" means the last row on screen; with zero
        // or one child nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // Adding translationY keeps the line with a row while it animates.
            val bottom = child.bottom + child.translationY
            canvas.drawRect(parent.paddingLeft + leftMargin.toFloat(), bottom - height, right, bottom, paint)
        }
    }
}
