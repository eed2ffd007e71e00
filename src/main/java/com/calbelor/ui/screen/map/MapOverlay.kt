package com.calbelor.ui.screen.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.ixdelia.maps.Projection

/**
 * A layer over a map for views pinned to map points: it reads the map's projection through the
 * provider, and reports drags over it (the user moving the camera) without consuming them.
 */
class MapOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var projectionProvider: (() -> Projection)? = null
    private var cameraMoveListener: (() -> Unit)? = null

    fun setProjectionProvider(provider: () -> Projection) {
        projectionProvider = provider
    }

    fun setCameraMoveListener(listener: () -> Unit) {
        cameraMoveListener = listener
    }

    /** The map's current projection, null before the provider is set. */
    fun projection(): Projection? = projectionProvider?.invoke()

    /** Removes the marker view pinned over the map, if one is attached. */
    fun detachMarker() {
        removeAllViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) cameraMoveListener?.invoke()
        return false
    }
}
