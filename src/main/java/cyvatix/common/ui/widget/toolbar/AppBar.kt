package cyvatix.common.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.core.view.ViewCompat

/**
 * The bar over the top of a scrolling screen that holds its toolbar. At the top of the content it
 * is see-through; as the content scrolls under it, its background and shadow fade in.
 * A disabled app bar keeps its look whatever the scroll position.
 */
class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxElevation = resources.displayMetrics.density * MAX_ELEVATION_DP

    /**
     * 0 — the content is at its top, 1 — the content has scrolled under the whole bar (also the
     * look of a bar that no scroll listener drives).
     */
    @FloatRange(from = 0.0, to = 1.0)
    var scrollProgress: Float = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            applyScrollProgress()
        }

    init {
        applyScrollProgress()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        applyScrollProgress()
    }

    private fun applyScrollProgress() {
        background?.mutate()?.alpha = (scrollProgress * 255).toInt()
        ViewCompat.setElevation(this, scrollProgress * maxElevation)
    }

    private companion object {
        const val MAX_ELEVATION_DP = 4f
    }
}
