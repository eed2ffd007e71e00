/*
 * Draws a moving bar. The view listens to a shared ValueAnimator and redraws on each update,
 * painting a rectangle whose position follows the animator's fraction. The listener is removed
 * while the view is off-window and added again on reattach.
 */
package cyvatix.flights.search.results.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The thin progress line under the results toolbar while a search runs: a segment of fixed width
 * that runs across the view, driven by a shared [ValueAnimator] (fraction 0..1 is its position).
 */
class FixedWidthProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DEFAULT_COLOR }
    private var animator: ValueAnimator? = null
    private val updateListener = ValueAnimator.AnimatorUpdateListener { invalidate() }

    fun setAnimator(animator: ValueAnimator) {
        this.animator?.removeUpdateListener(updateListener)
        this.animator = animator
        animator.addUpdateListener(updateListener)
    }

    override fun onDetachedFromWindow() {
        animator?.removeUpdateListener(updateListener)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.let { it.removeUpdateListener(updateListener); it.addUpdateListener(updateListener) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is 2 dp in pixels, e.g. 6 px at density 3, then fitted to the parent's constraint
        // by resolveSize; width always takes the spec's size.
        val height = (DEFAULT_HEIGHT_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until an animator is set.
        val fraction = animator?.animatedFraction ?: return
        val segmentWidth = width * SEGMENT_WIDTH_FRACTION
        // The bar travels from fully off the left edge to fully off the right. With width 1000 the
        // bar is 300 wide: fraction 0 puts left at -300, 0.5 at 350 and 1 at 1000.
        val left = (width + segmentWidth) * fraction - segmentWidth
        canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), paint)
    }

    private companion object {
        const val DEFAULT_COLOR = 0xFF2196F3.toInt()
        const val DEFAULT_HEIGHT_DP = 2
        const val SEGMENT_WIDTH_FRACTION = 0.3f
    }
}
