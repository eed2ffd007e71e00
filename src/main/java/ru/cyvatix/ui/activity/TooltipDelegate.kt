package ru.cyvatix.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Shows one tooltip at a time above an anchor view, centred on it. A new tooltip replaces the
 * one shown.
 */
class TooltipDelegate {

    private var popupWindow: PopupWindow? = null

    fun displayTooltip(anchor: View, content: ViewGroup, options: TooltipOptions) {
        hideTooltip()
        // The anchor must be attached to a window for the popup to be placed against it.
        if (anchor.windowToken == null) return

        (content.parent as? ViewGroup)?.removeView(content)
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        popup.isOutsideTouchable = options.dismissOnTouchOutside
        popup.isTouchable = true
        content.setOnClickListener { hideTooltip() }

        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val x = location[0] + (anchor.width - content.measuredWidth) / 2
        val y = location[1] - content.measuredHeight - options.offsetPx
        popup.showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, x.coerceAtLeast(0), y.coerceAtLeast(0))

        popupWindow = popup
    }

    fun hideTooltip() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
