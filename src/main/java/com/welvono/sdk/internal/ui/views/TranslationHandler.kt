package com.welvono.sdk.internal.ui.views

import android.view.MotionEvent
import android.view.View
import com.welvono.sdk.ResourceIds

/**
 * Drags the photo of a [ScalablePhotoView] with one finger. While a second finger is down the
 * pinch belongs to the scale detector, so the drag pauses and restarts from wherever the remaining
 * finger is.
 */
internal class TranslationHandler(private val photoView: ScalablePhotoView) {

    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    fun onTouch(view: View, event: MotionEvent) {
        val container = photoView.findViewById<View>(ResourceIds.id.image_container) ?: return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event.rawX, event.rawY)

            MotionEvent.ACTION_POINTER_DOWN -> dragging = false

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) return
                if (!dragging) {
                    startDrag(event.rawX, event.rawY)
                    return
                }
                container.translationX += event.rawX - lastX
                container.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
    }

    private fun startDrag(x: Float, y: Float) {
        lastX = x
        lastY = y
        dragging = true
    }
}
