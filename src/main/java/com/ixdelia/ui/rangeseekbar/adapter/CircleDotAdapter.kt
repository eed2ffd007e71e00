package com.ixdelia.ui.rangeseekbar.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import com.ixdelia.ui.rangeseekbar.R

/**
 * Implementation of dot that draws small unlabeled circles in specified points.
 */
open class CircleDotAdapter(
        context: Context,
        dots: List<Dot>
) : DotListAdapter<CircleDotAdapter.Dot>(dots) {

    /**
     * Half of the dimension, so a dot spans twice this value; an odd pixel size loses one pixel to
     * integer division.
     */
    var dotRadius = context.resources.getDimensionPixelSize(R.dimen.rangebar_dot_circle_size) / 2
    var dotColorDefault: Int = Color.LTGRAY
    var dotColorAccent: Int

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Accent color is taken from the theme's primary color
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        dotColorAccent = value.data
    }

    /**
     * Reports the full diameter as the height the dot needs.
     */
    override val itemMaxHeight: Int
        get() = dotRadius * 2

    /**
     * Square of side 2 * dotRadius centred on (x, y); with dotRadius 4 and x = 10 it spans 6 to
     * 14.
     */
    override fun onLayoutItem(index: Int, x: Int, y: Int): Rect {
        return Rect(
                x - dotRadius, y - dotRadius,
                x + dotRadius, y + dotRadius
        )
    }

    override fun onDrawItem(index: Int, canvas: Canvas, rect: Rect, isSelected: Boolean) {
        paint.color = if (isSelected) dotColorAccent else dotColorDefault
        // Draws at the rect centre with the current radius, so a rect from another layout is still
        // drawn as a circle of dotRadius.
        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), dotRadius.toFloat(), paint)
    }

    data class Dot(override val rangeValue: Float) : DotListAdapter.Dot

}
