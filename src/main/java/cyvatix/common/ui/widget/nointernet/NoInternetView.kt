package cyvatix.common.ui.widget.nointernet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

/**
 * The "no internet" banner over the top of a screen. While it shows, the content below it is
 * moved down by the banner's height through the content's top padding.
 */
class NoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // The content's own top padding, before the banner added its height to it.
    private var contentBasePadding: Int? = null

    init {
        if (text.isNullOrEmpty()) setText(R.string.no_internet_connection)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        if (background == null) setBackgroundColor(BANNER_COLOR)
        val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /** Shows the banner when [online] is false, hides it otherwise, at once. */
    fun setVisibilityAndChangeTopPadding(online: Boolean, content: View) {
        animate().cancel()
        alpha = 1f
        isVisible = !online
        updateContentPadding(online, content)
    }

    /** Like [setVisibilityAndChangeTopPadding], with the banner fading in or out. */
    fun animateVisibilityAndChangeTopPadding(online: Boolean, content: View) {
        animate().cancel()
        if (online) {
            animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction { isVisible = false }.start()
        } else {
            alpha = 0f
            isVisible = true
            animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
        }
        updateContentPadding(online, content)
    }

    private fun updateContentPadding(online: Boolean, content: View) {
        val basePadding = contentBasePadding ?: content.paddingTop.also { contentBasePadding = it }
        content.updatePadding(top = if (online) basePadding else basePadding + bannerHeight())
    }

    // A banner that was hidden has no height yet: it is measured against its parent's width.
    private fun bannerHeight(): Int {
        if (height > 0) return height
        val parentWidth = (parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) {
            MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        } else {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return measuredHeight
    }

    private companion object {
        const val PADDING_DP = 8f
        const val ANIMATION_DURATION_MS = 200L
        val BANNER_COLOR = Color.parseColor("#E53935")
    }
}
