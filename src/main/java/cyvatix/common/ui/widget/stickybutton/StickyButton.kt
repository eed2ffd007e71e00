package cyvatix.common.ui.widget.stickybutton

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton

/**
 * The buy button pinned to the bottom of a screen. It slides in and out, and with the sticky
 * behaviour it steps aside while the in-content button it stands for (the anchor) is on screen
 * below the toolbar, and comes back once the anchor is scrolled away.
 */
class StickyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var anchorId: Int = View.NO_ID
    private var toolbarId: Int = View.NO_ID
    private var isSlidDown = false

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { updateStickyState() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateStickyState() }

    fun enable() {
        isEnabled = true
        alpha = ENABLED_ALPHA
    }

    fun disable() {
        isEnabled = false
        alpha = DISABLED_ALPHA
    }

    /** Shows the button at its place at the bottom. */
    fun slideUp() {
        isSlidDown = false
        animate().translationY(0f).setDuration(SLIDE_DURATION_MS).start()
    }

    /** Moves the button below its bottom edge, out of sight. */
    fun slideDown() {
        isSlidDown = true
        animate().translationY(height.toFloat()).setDuration(SLIDE_DURATION_MS).start()
    }

    /**
     * From now on the button hides while the view with [anchorId] is visible under the view with
     * [toolbarId], and shows otherwise; both are looked up in the window on every scroll, so the
     * anchor may be a recycled list item.
     */
    fun enableStickyBehaviour(@IdRes anchorId: Int, @IdRes toolbarId: Int) {
        this.anchorId = anchorId
        this.toolbarId = toolbarId
        if (isAttachedToWindow) {
            addTreeListeners()
            updateStickyState()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (anchorId != View.NO_ID) addTreeListeners()
    }

    override fun onDetachedFromWindow() {
        removeTreeListeners()
        super.onDetachedFromWindow()
    }

    private fun addTreeListeners() {
        removeTreeListeners()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeTreeListeners() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun updateStickyState() {
        if (anchorId == View.NO_ID) return
        val anchorVisible = isAnchorVisible()
        if (anchorVisible && !isSlidDown) {
            slideDown()
        } else if (!anchorVisible && isSlidDown) {
            slideUp()
        }
    }

    private fun isAnchorVisible(): Boolean {
        val anchor = rootView.findViewById<View>(anchorId) ?: return false
        if (!anchor.isShown) return false
        val anchorRect = Rect()
        if (!anchor.getGlobalVisibleRect(anchorRect)) return false
        val toolbarBottom = rootView.findViewById<View>(toolbarId)?.let { toolbar ->
            val toolbarRect = Rect()
            if (toolbar.getGlobalVisibleRect(toolbarRect)) toolbarRect.bottom else 0
        } ?: 0
        return anchorRect.bottom > toolbarBottom
    }

    private companion object {
        const val SLIDE_DURATION_MS = 200L
        const val ENABLED_ALPHA = 1f
        const val DISABLED_ALPHA = 0.5f
    }
}
