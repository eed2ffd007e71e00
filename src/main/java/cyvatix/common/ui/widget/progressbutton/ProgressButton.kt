/*
 * Stacks a centred icon and a centred, fixed-size indeterminate progress wheel in a clickable
 * frame, and swaps between the two. While in progress the wheel is shown and the icon is hidden,
 * and otherwise the reverse. isInProgress reads the wheel's visibility, so it stays true until
 * stopProgressAnimation is called.
 */
package cyvatix.common.ui.widget.progressbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * An icon button that can show a progress wheel in place of its icon while its action runs.
 * The icon is the view's android:src; its selected state follows [setStateSelected].
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context).apply {
        // Lets the icon draw the frame's pressed and selected states, and setStateSelected drives
        // the selected one.
        isDuplicateParentStateEnabled = true
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src), defStyleAttr, 0).apply {
            getDrawable(0)?.let(iconView::setImageDrawable)
            recycle()
        }
        isClickable = true
        isFocusable = true
        // This is 24 dp, so at density 3.0 the wheel is 72 px square.
        val progressSize = (resources.displayMetrics.density * PROGRESS_SIZE_DP).toInt()
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progressBar, LayoutParams(progressSize, progressSize, Gravity.CENTER))
    }

    val isInProgress: Boolean
        get() = progressBar.visibility == View.VISIBLE

    fun startProgressBarAnimation() {
        // INVISIBLE rather than GONE keeps the icon's space, so a wrap_content button does not
        // shrink to the wheel's size.
        iconView.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
    }

    fun stopProgressAnimation() {
        progressBar.visibility = View.GONE
        iconView.visibility = View.VISIBLE
    }

    fun setStateSelected(selected: Boolean) {
        isSelected = selected
    }

    private companion object {
        const val PROGRESS_SIZE_DP = 24f
    }
}
