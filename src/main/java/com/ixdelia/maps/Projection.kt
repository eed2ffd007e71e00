/*
 * Maps between LatLng and view pixels for one fixed camera and view size. The constructor computes
 * the world's pixel size at the camera zoom, the view centre inside the padding and the camera
 * target's world pixel, and each conversion is an offset from those. Tilt and bearing are not
 * used.
 */
package com.ixdelia.maps

import android.graphics.Point
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.maps.model.VisibleRegion
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Converts between points on the earth and pixels of the map view, in the Web Mercator projection
 * the map tiles use (a world 256 px wide at zoom 0). The camera target lies in the middle of the
 * view inside its padding.
 */
class Projection internal constructor(
    private val camera: CameraPosition,
    private val width: Int,
    private val height: Int,
    private val padding: IntArray
) {

    /**
     * World width in pixels at this zoom: 256 at zoom 0, 1024 at zoom 2.
     */
    private val worldSize = TILE_SIZE * 2.0.pow(camera.zoom.toDouble())
    /**
     * Padding is read as left, top, right, bottom; e.g. width 1080 with 100 left and 200 right
     * padding gives centre x 100 + 390 = 490.
     */
    private val centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0
    private val centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0
    private val targetX = worldX(camera.target.longitude)
    private val targetY = worldY(camera.target.latitude)

    fun toScreenLocation(point: LatLng): Point? = Point(
        (centerX + worldX(point.longitude) - targetX).toInt(),
        (centerY + worldY(point.latitude) - targetY).toInt()
    )

    fun fromScreenLocation(point: Point): LatLng {
        val x = targetX + point.x - centerX
        val y = targetY + point.y - centerY
        // Inverse of worldX and worldY; the latitude is atan(sinh(n)), the inverse Mercator
        // formula.
        val lon = x / worldSize * 360.0 - 180.0
        val n = PI - 2.0 * PI * y / worldSize
        val lat = Math.toDegrees(atan(0.5 * (exp(n) - exp(-n))))
        return LatLng(lat.coerceIn(-MAX_LATITUDE, MAX_LATITUDE), normalizeLongitude(lon))
    }

    val visibleRegion: VisibleRegion
        get() {
            // The near corners are the bottom of the view; the bounds take bottom-left as
            // south-west and top-right as north-east.
            val nearLeft = fromScreenLocation(Point(0, height))
            val nearRight = fromScreenLocation(Point(width, height))
            val farLeft = fromScreenLocation(Point(0, 0))
            val farRight = fromScreenLocation(Point(width, 0))
            return VisibleRegion(
                nearLeft, nearRight, farLeft, farRight,
                LatLngBounds(
                    LatLng(nearLeft.latitude, nearLeft.longitude),
                    LatLng(farRight.latitude, farRight.longitude)
                )
            )
        }

    private fun worldX(longitude: Double) = (longitude + 180.0) / 360.0 * worldSize

    private fun worldY(latitude: Double): Double {
        val lat = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
        // Mercator y grows southward from 0 at the north edge; clamping to about 85.05 degrees
        // keeps the logarithm finite at the poles.
        return (1.0 - ln(tan(lat) + 1.0 / kotlin.math.cos(lat)) / PI) / 2.0 * worldSize
    }

    internal companion object {
        const val TILE_SIZE = 256.0
        const val MAX_LATITUDE = 85.05112878

        /**
         * Wraps into -180..180; e.g. 190 gives 370 % 360 = 10, then -170, and -190 gives -10, then
         * 350, then 170.
         */
        fun normalizeLongitude(lon: Double): Double {
            var value = (lon + 180.0) % 360.0
            if (value < 0) value += 360.0
            return value - 180.0
        }

        /**
         * The highest zoom at which [bounds] fits a view of [width] x [height] px.
         */
        fun zoomToFit(bounds: LatLngBounds, width: Int, height: Int): Float {
            // Before layout the size is zero, so a fixed zoom is returned instead.
            if (width <= 0 || height <= 0) return DEFAULT_ZOOM
            val probe = Projection(CameraPosition(bounds.center, 0f), width, height, IntArray(4))
            val spanX = kotlin.math.abs(probe.worldX(bounds.northeast.longitude) - probe.worldX(bounds.southwest.longitude))
            val spanY = kotlin.math.abs(probe.worldY(bounds.southwest.latitude) - probe.worldY(bounds.northeast.latitude))
            // At zoom 0 the world is 256 px, so bounds 90 degrees wide span 64 px; in a 1024 px
            // wide view the scale is 16, and log2 gives zoom 4, then clamped to 2..21.
            val scale = minOf(width.toDouble() / spanX, height.toDouble() / spanY)
            return (ln(scale) / ln(2.0)).toFloat().coerceIn(MIN_ZOOM, MAX_ZOOM)
        }

        const val DEFAULT_ZOOM = 10f
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
    }
}
