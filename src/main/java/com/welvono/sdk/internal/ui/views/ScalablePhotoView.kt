/*
 * Shows an image that the user can pinch-zoom and drag inside this view's bounds, with images
 * loaded through Coil into the inner image view. Touches on the touch view go first to the scale
 * detector and then to a translation handler. The scale listener scales the image container
 * between 0.5 and 5. When a pinch ends, the view works out how far the scaled image has moved out
 * of its on-screen rectangle and animates it back.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.welvono.sdk.R
import app.ui.binding.ImageContainerBinding
import kotlin.math.max
import kotlin.math.min

class ScalablePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(ImageContainerBinding::bind)
    private val translationHandler by lazy { TranslationHandler(this) }
    private val scaleGestureDetector by lazy { ScalablePhotoViewScaleDetector(context, this) }


    init {
        inflate(context, R.layout.ta_view_scalable_photo, this)
        // The listener always returns true, so this view consumes every touch sequence it
        // receives, and the scale detector sees each event before the translation handler.
        binding.touchView.setOnTouchListener { view, event ->
            scaleGestureDetector.onTouchEvent(event)
            translationHandler.onTouch(view, event)
            true
        }
    }

    /**
     * Requests the image at its original size with FIT scaling into the image view. The builder
     * runs after these defaults, so it can override them, and the returned Disposable cancels the
     * request.
     */
    fun loadImage(
        data: Any?,
        imageLoader: ImageLoader = Coil.imageLoader(context),
        builder: (ImageRequest.Builder.() -> Unit) = {},
    ): Disposable {
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(binding.imageView)
            .size(Size.ORIGINAL)
            .scale(Scale.FIT)
            .apply(builder)
            .build()
        return imageLoader.enqueue(request)
    }

    private fun animateBackToOrigin() {
        // A zero offset means the image already sits in place, so no animation starts.
        val imageTranslation = getImageTranslation().takeIf {
            it != PointF(0f, 0f)
        }
        if (imageTranslation != null) {
            // The By variants add to the container's current translation, so the offset is applied
            // relative to where the drag left the image.
            binding.imageContainer.animate()
                .translationXBy(imageTranslation.x)
                .translationYBy(imageTranslation.y)
                .setDuration(ANIMATION_DURATION_MS)
                .start()
        }
    }

    private fun getImageTranslation(): PointF {
        // The image's on-screen bounds are widened by the container's scale and then compared with
        // this view's on-screen rectangle.
        val maxRect = getOriginViewRect()

        val imageLocation = IntArray(2)
        binding.imageView.getLocationOnScreen(imageLocation)
        val imageLeft = imageLocation[0].toFloat()
        val imageTop = imageLocation[1].toFloat()
        val imageRight = imageLeft + binding.imageView.width * binding.imageContainer.scaleX
        val imageBottom = imageTop + binding.imageView.height * binding.imageContainer.scaleY

        // A positive translateLeft or translateTop means that edge of the image lies inside the
        // view, and a positive translateRight or translateBottom means that edge lies inside.
        val translateLeft = imageLeft - maxRect.left
        val translateRight = maxRect.right - imageRight
        val translateTop = imageTop - maxRect.top
        val translateBottom = maxRect.bottom - imageBottom

        // An image at least as wide as the view must cover it, so a gap on one side is closed, and
        // a narrower image must stay inside, so an edge that sticks out is pulled back. Example:
        // with the view at 0..1000 and the scaled image 1500 wide at 100..1600, translateLeft is
        // 100 and translateRight is -600, so x is -100. For a 600-wide image at -50..550, x is 50.
        return PointF(
            when {
                translateLeft > 0f && translateRight < 0f && getScaledImageWidth() >= width -> -translateLeft
                translateRight > 0f && translateLeft < 0f && getScaledImageWidth() >= width -> translateRight
                translateLeft < 0f && translateRight > 0f && getScaledImageWidth() < width -> -translateLeft
                translateRight < 0f && translateLeft > 0f && getScaledImageWidth() < width -> translateRight
                else -> 0f
            },
            when {
                // The vertical offset follows the same four cases, using top, bottom and the view
                // height.
                translateTop > 0f && translateBottom < 0f && getScaledImageHeight() >= height -> -translateTop
                translateBottom > 0f && translateTop < 0f && getScaledImageHeight() >= height -> translateBottom
                translateTop < 0f && translateBottom > 0f && getScaledImageHeight() < height -> -translateTop
                translateBottom < 0f && translateTop > 0f && getScaledImageHeight() < height -> translateBottom
                else -> 0f
            }
        )
    }

    private fun getOriginViewRect(): Rect {
        val originLocation = IntArray(2)
        getLocationOnScreen(originLocation)
        val originLeft = originLocation[0]
        val originTop = originLocation[1]
        val originRight = originLeft + width
        val originBottom = originTop + height
        return Rect(
            originLeft,
            originTop,
            originRight,
            originBottom,
        )
    }

    private fun getScaledImageHeight(): Float = binding.imageView.height * binding.imageContainer.scaleY

    private fun getScaledImageWidth(): Float = binding.imageView.width * binding.imageContainer.scaleX

    /**
     * This runs on every dispatched event, so ancestors such as scrolling containers do not
     * intercept pinches and drags on this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Pairs a standard ScaleGestureDetector with the listener below for the given view.
     */
    class ScalablePhotoViewScaleDetector(
        context: Context,
        private val scalablePhotoView: ScalablePhotoView,
    ) : ScaleGestureDetector(context, ScalablePhotoViewScaleListener(scalablePhotoView))

    class ScalablePhotoViewScaleListener(private val scalablePhotoView: ScalablePhotoView) : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector?): Boolean {
            scalablePhotoView.apply {
                val originScaleX = binding.imageContainer.scaleX
                val originScaleY = binding.imageContainer.scaleY
                // The detector's factor multiplies the current scale, and the result is clamped.
                // For example, scale 4 with factor 1.5 gives 6, which is held at 5, and scale 0.6
                // with factor 0.5 gives 0.3, which is raised to 0.5.
                val newScaleX = min(max(MIN_SCALE, originScaleX * detector!!.scaleFactor), MAX_SCALE)
                val newScaleY = min(max(MIN_SCALE, originScaleY * detector.scaleFactor), MAX_SCALE)
                binding.imageContainer.scaleX = newScaleX
                binding.imageContainer.scaleY = newScaleY
                return true
            }
        }

        /**
         * Returning true lets the detector go on to report onScale for this gesture.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
            return true
        }

        /**
         * The snap back runs only when a pinch ends, and the zoom level reached is kept.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector?) {
            scalablePhotoView.animateBackToOrigin()
        }
    }

    companion object {

        private const val MIN_SCALE = .5f
        private const val MAX_SCALE = 5f
        private const val ANIMATION_DURATION_MS = 300L
    }
}
