/*
 * Builds the bubble as a frame with a centred white-text label and a 24dp spinner stacked on top
 * of each other. showProgress switches which of the two is visible, and setBubbleColor paints the
 * label background and the spinner with the same colour.
 */
package ru.cyvatix.screen.pricechart.chart

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * The price bubble over the selected column of a price chart; a progress spinner replaces the
 * price while prices load.
 */
class PriceBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        // Eight dp in pixels, halved for top and bottom; at density 2.0 the label gets 16px at the
        // sides and 8px above and below.
        val padding = (8 * density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }
    private val progressBar = ProgressBar(context).apply { isVisible = false }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val size = (24 * density).toInt()
        addView(progressBar, LayoutParams(size, size, Gravity.CENTER))
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setBubbleColor(color: Int) {
        // The tint list is cleared first so that it cannot recolour the plain background colour
        // set on the next line.
        textView.backgroundTintList = null
        textView.setBackgroundColor(color)
        progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun showProgress(show: Boolean) {
        progressBar.isVisible = show
        // INVISIBLE rather than GONE keeps the label's measured size, so the bubble does not
        // shrink to the spinner's size while loading.
        textView.visibility = if (show) INVISIBLE else VISIBLE
    }
}
