package com.welvono.sdk.flights.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * One column of the price chart: a bar with rounded corners whose height is the share [progress]
 * (0..1) of the view's height, drawn from the bottom up.
 */
internal class PriceChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var progress: Float = 0f
    private var cornerRadius: Float = 0f

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setBgColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = resolveSize(DEFAULT_HEIGHT_DP.getDp().toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barHeight = (height - paddingTop - paddingBottom) * progress
        if (barHeight <= 0f) return
        rect.set(
            paddingLeft.toFloat(),
            height - paddingBottom - barHeight,
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
        // A bar lower than its rounding would draw a blob, so the radius never exceeds half of it.
        val radius = minOf(cornerRadius, barHeight / 2, rect.width() / 2)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private companion object {
        const val DEFAULT_HEIGHT_DP = 120
    }
}
