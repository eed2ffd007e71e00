/*
 * A ReplacementSpan that reserves the text width plus padding on each side in getSize, then fills
 * exactly that room in draw using the same measurement. The two methods must measure alike, or the
 * drawn badge would not match the space the layout gave it.
 */
package cyvatix.flights.booking.assisted.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Draws the spanned text as a badge: in textColor on a rounded rectangle of backgroundColor, with
 * padding on both sides. The badge keeps the line's height.
 */
class RoundedBackgroundSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
    @Px private val padding: Int,
    @Px private val cornerRadius: Int
) : ReplacementSpan() {

    /**
     * Example: text measuring 40 px with padding 8 takes 40 + 2 * 8 = 56 px. fm is left unchanged.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding).roundToInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = paint.measureText(text, start, end) + 2 * padding
        val originalColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        // The same paint also draws the text around the span, so its colour is put back.
        paint.color = originalColor
    }
}
