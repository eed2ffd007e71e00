/*
 * Each invocation builds a fill paint that casts a centered black shadow of the style's radius.
 */
package app.paints

import android.graphics.Color
import android.graphics.Paint
import app.PaintStyle

object ShadowPaintFactory : ()-> Paint by {
    Paint().apply {
        color = PaintStyle.fillColor()
        style = Paint.Style.FILL
        setShadowLayer(PaintStyle.shadowRadius(),0f,0f, Color.BLACK)
    }
}
