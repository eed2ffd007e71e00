/*
 * Overrides only draw, so the span's width still comes from ImageSpan. The drawable is moved to
 * the span's x and to the vertical middle of the line before it is drawn.
 */
package cyvatix.flights.booking.paymentsuccess.impl.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span centred on the text line, for versions without ImageSpan.ALIGN_CENTER.
 */
class CenteredImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        // Example: top 0, bottom 40 and a 20 px drawable give 0 + (40 - 20) / 2 = 10.
        val translateY = top + (bottom - top - drawable.bounds.height()) / 2
        canvas.translate(x, translateY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
