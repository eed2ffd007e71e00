/*
 * Each invocation builds a new solid fill paint in the style's fill color.
 */
package app.paints

import android.graphics.Paint
import app.PaintStyle

object FillPaintFactory : ()-> Paint by {
    Paint().apply {
        color = PaintStyle.fillColor()
        style = Paint.Style.FILL
    }
}
