/*
 * Draws the hotel dot as a fixed-size View and can render itself into a bitmap. createBitmap()
 * measures, lays out and draws the view off screen, so the view does not need to be attached to a
 * window. The size and proportions come from the two companion constants.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker.item

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.calbelor.core.R

/**
 * The dot a hotel is drawn with on the location picker's map: an accent circle with a white rim.
 */
class LocationPickerItemView(context: Context) : View(context) {

    /**
     * Converts 10 dp to pixels, e.g. 10 × 2.0 density = 20 px. coerceAtLeast(1) prevents a zero
     * size, which Bitmap.createBitmap would reject.
     */
    private val sizePx = (DOT_SIZE_DP * resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.hl_accent)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs, so the view is always sizePx square in any layout.
        setMeasuredDimension(sizePx, sizePx)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = width / 2f
        canvas.drawCircle(radius, radius, radius, rimPaint)
        // The inner dot uses 70% of the radius, so with 20 px the rim circle has radius 10 and the
        // dot radius 7, leaving a 3 px white ring.
        canvas.drawCircle(radius, radius, radius * DOT_RATIO, dotPaint)
    }

    fun createBitmap(): Bitmap {
        // Raw UNSPECIFIED works as a spec because onMeasure ignores specs. layout() must run
        // before draw() so that width, which onDraw uses for the radius, is set.
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        private const val DOT_SIZE_DP = 10f
        private const val DOT_RATIO = 0.7f

        fun create(context: Context): LocationPickerItemView = LocationPickerItemView(context)
    }
}
