/*
 * Draws each dot as a text label on a filled rectangle that is sized to the measured text plus
 * padding. onLayoutItem measures the label into the shared textBounds and returns its box.
 * onDrawItem reuses those bounds to centre the text, so an item's layout call must be the latest
 * one before it is drawn. Blank labels get an empty rect and are not drawn, and selected labels
 * use the theme's primary color.
 */
package com.ixdelia.ui.rangeseekbar.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import androidx.annotation.ColorInt
import com.ixdelia.ui.rangeseekbar.R

/**
 * Implementation of dot that draws small labeled rectangles in specified points.
 */
open class TextDotAdapter(
        context: Context,
        dots: List<Dot>
) : DotListAdapter<TextDotAdapter.Dot>(dots) {

    var textSize = context.resources.getDimensionPixelSize(R.dimen.rangebar_dot_text_size)
    var textPadding = context.resources.getDimensionPixelSize(R.dimen.rangebar_dot_text_padding)
    var textColorDefault: Int = Color.LTGRAY
    var textColorAccent: Int

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Filled by the latest onLayoutItem and read by onDrawItem, so the two methods share this
     * state across calls.
     */
    private val textBounds = Rect()

    @ColorInt private val backgroundColor: Int

    init {
        // Accent color is taken from the theme's primary color
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        textColorAccent = value.data
        backgroundColor = context.getColor(R.color.rangebar_text_background)
    }

    /**
     * For example, a text size of 12 and a padding of 4 give 12 + 2*4 = 20 px.
     */
    override val itemMaxHeight: Int
        get() = textSize + textPadding * 2

    override fun onLayoutItem(index: Int, x: Int, y: Int): Rect {
        val text = items[index].text
        return if (text.isNotBlank()) {
            // The size must be set before measuring, because getTextBounds depends on it, and
            // drawing relies on it still being set.
            paint.textSize = textSize.toFloat()
            paint.getTextBounds(text, 0, text.length, textBounds)
            // For example, at x=100 a label 40 px wide with padding 4 gives a left edge of
            // 100-20-4=76 and a right edge of 124.
            Rect(
                    x - textBounds.width() / 2 - textPadding, y - textBounds.height() / 2 - textPadding,
                    x + textBounds.width() / 2 + textPadding, y + textBounds.height() / 2 + textPadding
            )
        } else {
            Rect()
        }
    }

    override fun onDrawItem(index: Int, canvas: Canvas, rect: Rect, isSelected: Boolean) {
        val text = items[index].text
        if (text.isBlank()) {
            return
        }

        paint.color = backgroundColor
        canvas.drawRect(rect, paint)

        // The bounds are relative to the baseline origin, so subtracting their exact centre puts
        // the glyphs' visual centre, not the baseline, at the rect's centre.
        val textX: Float = rect.centerX() - textBounds.exactCenterX()
        val textY: Float = rect.centerY() - textBounds.exactCenterY()
        paint.color = if (isSelected) textColorAccent else textColorDefault
        canvas.drawText(text, textX, textY, paint)
    }

    data class Dot(override val rangeValue: Float, val text: String): DotListAdapter.Dot

}
