/*
 * Each invocation builds a new outline paint with the style's stroke color and width.
 */
package app.paints

import android.graphics.Paint
import app.PaintStyle

object StrokePaintFactory : ()-> Paint by {
    Paint().apply {
        color = PaintStyle.strokeColor()
        style = Paint.Style.STROKE
        strokeWidth = PaintStyle.strokeWidth()
    }
}
