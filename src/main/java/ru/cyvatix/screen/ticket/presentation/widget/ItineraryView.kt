/*
 * Draws a vertical route marker inside the padding: a dot near the top, a dot near the bottom, and
 * a line joining them, centred horizontally. Sizes are converted from dp once, when the view is
 * built. Colours come from the theme, and the highlight colour falls back to the line colour when
 * the theme has no error colour. setHighlights picks the stroked paint for either end and triggers
 * a redraw only when a flag actually changes.
 */
package ru.cyvatix.screen.ticket.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.google.android.material.color.MaterialColors

/**
 * The route line of a flight card: a dot at the departure, a dot at the arrival and a line
 * between them. An end whose airport differs from the neighbouring flight's is highlighted with a
 * hollow dot in the error colour.
 */
class ItineraryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotRadius = dp(DOT_RADIUS_DP)
    private val strokeWidth = dp(STROKE_WIDTH_DP)

    private val lineColor = MaterialColors.getColor(this, android.R.attr.textColorSecondary)
    private val highlightColor = MaterialColors.getColor(
        context,
        com.google.android.material.R.attr.colorError,
        lineColor
    )

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = this@ItineraryView.strokeWidth
        style = Paint.Style.STROKE
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        style = Paint.Style.FILL
    }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = highlightColor
        strokeWidth = this@ItineraryView.strokeWidth
        style = Paint.Style.STROKE
    }

    private var departureHighlight = false
    private var arrivalHighlight = false

    fun setHighlights(departureHighlight: Boolean, arrivalHighlight: Boolean) {
        // Returns early when both flags are unchanged, so rebinding the same flight does not
        // request a redraw.
        if (this.departureHighlight == departureHighlight && this.arrivalHighlight == arrivalHighlight) return
        this.departureHighlight = departureHighlight
        this.arrivalHighlight = arrivalHighlight
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The minimum width is one dot diameter plus the stroke, and the minimum height is two
        // diameters plus the stroke. At density 2 the radius is 8px and the stroke 4px, giving
        // 20px by 36px before padding; resolveSize keeps these unless the spec is exact or
        // smaller.
        val minWidth = (dotRadius * 2 + strokeWidth).toInt() + paddingLeft + paddingRight
        val minHeight = (dotRadius * 4 + strokeWidth).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(minWidth, widthMeasureSpec),
            resolveSize(minHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // Dot centres are inset by the radius plus half the stroke, so the outline of a stroked
        // dot is not clipped at the edge.
        val top = paddingTop + dotRadius + strokeWidth / 2
        val bottom = height - paddingBottom - dotRadius - strokeWidth / 2
        // When the view is too short for the two dots, nothing is drawn.
        if (bottom <= top) return

        // The line runs from the edge of one dot to the edge of the other, so it never crosses a
        // stroked dot's hollow centre.
        canvas.drawLine(centerX, top + dotRadius, centerX, bottom - dotRadius, linePaint)
        drawDot(canvas, centerX, top, departureHighlight)
        drawDot(canvas, centerX, bottom, arrivalHighlight)
    }

    private fun drawDot(canvas: Canvas, x: Float, y: Float, highlighted: Boolean) {
        canvas.drawCircle(x, y, dotRadius, if (highlighted) highlightPaint else dotPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val DOT_RADIUS_DP = 4f
        const val STROKE_WIDTH_DP = 2f
    }
}
