package com.calbelor.ui.utils

import android.view.View
import android.view.ViewGroup

/**
 * Small view helpers shared by the screens: fading views in and out, and making room for the
 * status bar and for wide screens.
 */
object ViewUtils {

    private const val FADE_DURATION_MS = 200L

    /** Content wider than this, in dp, is centred with side paddings. */
    private const val MAX_CONTENT_WIDTH_DP = 600

    /**
     * Fades the view in, unless it is already shown; a fade-out not yet run is cancelled.
     */
    @JvmStatic
    fun showView(view: View) {
        view.animate().cancel()
        if (view.visibility == View.VISIBLE && view.alpha == 1f) return
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate()
            .alpha(1f)
            .setDuration(FADE_DURATION_MS)
            .setListener(null)
    }

    /**
     * Fades the view out; it then gives up its space.
     */
    @JvmStatic
    fun hideView(view: View) {
        fadeOut(view, keepSpace = false)
    }

    /**
     * Fades the view in or out; a hidden view keeps its space when [keepSpace] is set.
     */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, keepSpace: Boolean) {
        if (visible) showView(view) else fadeOut(view, keepSpace)
    }

    private fun fadeOut(view: View, keepSpace: Boolean) {
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(FADE_DURATION_MS)
            .setListener(if (keepSpace) HideViewAnimatorListener(view) else GoneViewAnimatorListener(view))
    }

    /**
     * Moves the view's content below the status bar by growing its top padding.
     */
    @JvmStatic
    fun addPaddingToOffsetStatusBar(view: View) {
        val statusBarHeight = UiMetrics.from(view.context).statusBarHeight
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    /**
     * Moves the view below the status bar by growing its top margin.
     */
    @JvmStatic
    fun addMarginToOffsetStatusBar(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += UiMetrics.from(view.context).statusBarHeight
        view.layoutParams = params
    }

    /**
     * On screens wider than [MAX_CONTENT_WIDTH_DP], pads the view on both sides so its content
     * keeps that width in the middle.
     */
    @JvmStatic
    fun addLeftAndRightPaddingsForWideScreen(view: View) {
        val resources = view.resources
        val screenWidthDp = resources.configuration.screenWidthDp
        if (screenWidthDp <= MAX_CONTENT_WIDTH_DP) return
        val side = ((screenWidthDp - MAX_CONTENT_WIDTH_DP) / 2 * resources.displayMetrics.density).toInt()
        view.setPadding(view.paddingLeft + side, view.paddingTop, view.paddingRight + side, view.paddingBottom)
    }

    /**
     * The y of the view's top edge on the screen, in pixels.
     */
    @JvmStatic
    fun viewYLocationOnScreen(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }
}
