/*
 * Paints a JetMap with no tiles: a flat background, then the visible markers at their projected
 * points, as bitmaps offset by their anchor or as a dot. Single taps go through JetMap.onTap,
 * which asks markerAt which marker was hit. The host forwards lifecycle calls. getMapAsync
 * callbacks wait for onCreate, which first restores the camera saved by onSaveInstanceState, and
 * after onDestroy new callbacks wait again.
 */
package com.ixdelia.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.Marker

/**
 * The map view of the app. The map SDK does not run here, so this view is a plain stand-in: a
 * flat background with the markers painted at their projected places; taps reach the map's
 * listeners. The lifecycle calls keep the camera across recreation.
 */
class JetMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val map = JetMap(this)
    /**
     * True between onCreate and onDestroy; while it is false, getMapAsync queues its callbacks.
     */
    private var created = false
    private val pendingCallbacks = mutableListOf<(JetMap) -> Unit>()
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MARKER_COLOR }
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event makes the detector receive the rest of the gesture, so single
        // taps are seen.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            map.onTap(e.x, e.y)
            return true
        }
    })

    init {
        // A FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        setBackgroundColor(BACKGROUND_COLOR)
    }

    fun getMapAsync(callback: (JetMap) -> Unit) {
        if (created) callback(map) else pendingCallbacks += callback
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // The camera is restored before the callbacks run, so they see the saved position.
        savedInstanceState?.getParcelable<CameraPosition>(KEY_CAMERA)?.let {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(it))
        }
        created = true
        // The list is copied and cleared first; a callback that calls getMapAsync again runs at
        // once, since created is already true.
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { it(map) }
    }

    fun onStart() = Unit

    fun onResume() = Unit

    fun onPause() = Unit

    fun onStop() = Unit

    fun onLowMemory() = Unit

    fun onDestroy() {
        created = false
        pendingCallbacks.clear()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_CAMERA, map.cameraPosition)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Lets the map redo a camera update that was made while the view had no size.
        map.onSizeChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val projection = map.projection
        // Sorted by ascending zIndex, so higher markers are drawn last, on top.
        map.markers.filter { it.isVisible }.sortedBy { it.zIndex }.forEach { marker ->
            val point = projection.toScreenLocation(marker.position) ?: return@forEach
            val bitmap = marker.icon?.bitmap
            // An alpha of 0.5 becomes 127.
            markerPaint.alpha = (marker.alpha * 255).toInt()
            if (bitmap != null) {
                canvas.drawBitmap(
                    bitmap,
                    point.x - bitmap.width * marker.anchorU,
                    point.y - bitmap.height * marker.anchorV,
                    markerPaint
                )
            } else {
                dotPaint.alpha = markerPaint.alpha
                // The radius is 6 dp; at density 3 this is 18 px.
                canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), DOT_RADIUS * resources.displayMetrics.density, dotPaint)
            }
        }
    }

    internal fun markerAt(map: JetMap, x: Float, y: Float): Marker? {
        val projection = map.projection
        // Dot markers are hit within 12 dp each way, twice the drawn radius: at density 2 this is
        // a 48 px square.
        val slop = DOT_RADIUS * 2 * resources.displayMetrics.density
        // Highest zIndex first, so where markers overlap, the one drawn on top wins the tap.
        return map.markers.filter { it.isVisible }.sortedByDescending { it.zIndex }.firstOrNull { marker ->
            val point = projection.toScreenLocation(marker.position) ?: return@firstOrNull false
            val bitmap = marker.icon?.bitmap
            val rect = if (bitmap != null) {
                val left = point.x - bitmap.width * marker.anchorU
                val top = point.y - bitmap.height * marker.anchorV
                RectF(left, top, left + bitmap.width, top + bitmap.height)
            } else {
                RectF(point.x - slop, point.y - slop, point.x + slop, point.y + slop)
            }
            rect.contains(x, y)
        }
    }

    private companion object {
        const val KEY_CAMERA = "jet_map_camera"
        const val DOT_RADIUS = 6f
        val BACKGROUND_COLOR = Color.rgb(0xE8, 0xEC, 0xEF)
        val MARKER_COLOR = Color.rgb(0xFF, 0x6D, 0x00)
    }
}
