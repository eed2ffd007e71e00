/*
 * A custom View that draws a horizontal row of circular carrier logos, loaded through Fresco
 * drawee holders, and replaces any logos that do not fit with a "+N" circle. Measurement turns the
 * content height into the logo diameter and works out how many logos fit into realCapacity.
 * setData records the count, and after layout decides whether to ellipsize and builds one
 * DraweeHolder per visible logo. onDraw then places the logos from the start or the end edge. A
 * negative margin turns on compact mode, where logos overlap and each one cuts a ring out of the
 * logo before it; attach and detach callbacks are forwarded to the holders so image loading
 * follows the window lifecycle.
 */
package cyvatix.common.ui.widget.multicarrierlogo

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeHolder
import com.facebook.drawee.view.MultiDraweeHolder
import com.ixdelia.utils.network.ImageUrlProvider
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class MultiCarrierLogoView : View {

    /**
     * Holds one DraweeHolder per drawn logo, in draw order, so index i here is the i-th logo
     * painted by onDraw.
     */
    private val multiDraweeHolder by lazy(LazyThreadSafetyMode.NONE) {
        MultiDraweeHolder<GenericDraweeHierarchy>()
    }

    /**
     * Logos are squares as tall as the content height, so this is 0 (minus any vertical padding)
     * until the view is first measured.
     */
    private val logoDiameter: Int
        get() = measuredHeight - paddingTop - paddingBottom

    private var logoMargin = resources.getDimensionPixelSize(R.dimen.multi_carrier_logo_margin)
    private var gravity = Gravity.END
    /**
     * Size of the last list passed to setData; measurement clamps realCapacity to it.
     */
    private var allLogosCount = 0
    private var realCapacity = 0 // The actual logos capacity on the current width
    private var logoCapacity = 0 // The logo capacity to draw

    private var shouldEllipsize = false

    /**
     * One density-independent pixel converted to pixels, used to space the "+" and the count
     * inside the ellipsis circle.
     */
    private val ellipsisTextAlignGap by lazy(LazyThreadSafetyMode.NONE) {
        1 * resources.displayMetrics.density
    }

    private val ellipsisTextPaint by lazy(LazyThreadSafetyMode.NONE) {
        createEllipsisTextPaint()
    }
    private val ellipsisPlusPaint by lazy(LazyThreadSafetyMode.NONE) {
        createEllipsisPlusPaint()
    }
    private val ellipsisCirclePaint by lazy(LazyThreadSafetyMode.NONE) {
        createEllipsisCirclePaint()
    }
    @ColorInt
    private var ellipsisBackgroundColor = ContextCompat.getColor(context, R.color.multi_carrier_logo_ellipsis_background)
    /**
     * Set by setData to the number of hidden logos, capped at 9, so it never grows past one digit.
     */
    private var ellipsisText = ""
    private var ellipsisPlus = "+"
    private var ellipsisTextSize = resources.getDimension(R.dimen.text_size_caption)
    @ColorInt
    private var ellipsisTextColor = ContextCompat.getColor(context, R.color.multi_carrier_logo_ellipsis_text_color)

    private val overlapCutoutPaint by lazy(LazyThreadSafetyMode.NONE) { createOverlapCutoutPaint() }
    /**
     * Width of the transparent ring erased around each overlapping logo in compact mode; 0 unless
     * set by the attribute.
     */
    private var overlapCutoutSize = 0f

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        // Each styled attribute falls back to the resource default already held in its field.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MultiCarrierLogoView,
            defStyleAttr,
            defStyleRes
        )

        logoMargin = attributes.getDimensionPixelSize(
            R.styleable.MultiCarrierLogoView_logoMargin,
            logoMargin
        )

        overlapCutoutSize = attributes.getDimension(
            R.styleable.MultiCarrierLogoView_overlapCutoutSize,
            overlapCutoutSize
        )

        // Goes through setGravity, so any XML gravity other than start or end throws during
        // inflation.
        setGravity(
            attributes.getInt(
                R.styleable.MultiCarrierLogoView_android_gravity,
                gravity
            )
        )

        ellipsisBackgroundColor = attributes.getColor(
            R.styleable.MultiCarrierLogoView_ellipsisBackgroundColor,
            ellipsisBackgroundColor
        )

        ellipsisTextSize = attributes.getDimension(
            R.styleable.MultiCarrierLogoView_ellipsisTextSize,
            ellipsisTextSize
        )

        ellipsisTextColor = attributes.getColor(
            R.styleable.MultiCarrierLogoView_ellipsisTextColor,
            ellipsisTextColor
        )

        attributes.recycle()

        // In compact mode use View layer to draw overlap circles
        if (isCompactMode()) setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    fun setData(logoMeta: CarrierLogoMeta) = setData(listOf(logoMeta))

    /**
     * Ellipsis state and holders depend on realCapacity, which only measurement sets, so the work
     * runs now only when the view is laid out with no layout pending; otherwise it waits for the
     * next layout pass.
     */
    fun setData(logoMeta: List<CarrierLogoMeta>) {
        allLogosCount = logoMeta.size
        requestLayout()
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            shouldEllipsize = allLogosCount > realCapacity
            // Example: 5 logos and a realCapacity of 3 give shouldEllipsize true and logoCapacity
            // 2, with the ellipsis taking the third slot and showing "3"; with 15 logos it shows
            // "9".
            logoCapacity = if (shouldEllipsize) (realCapacity - 1).coerceAtLeast(0) else realCapacity
            if (shouldEllipsize) ellipsisText = (allLogosCount - logoCapacity).coerceAtMost(9).toString()
            createDraweeControllers(logoMeta)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the listener runs only once for this setData call.
                    v.removeOnLayoutChangeListener(this)
                    shouldEllipsize = allLogosCount > realCapacity
                    logoCapacity = if (shouldEllipsize) (realCapacity - 1).coerceAtLeast(0) else realCapacity
                    if (shouldEllipsize) ellipsisText = (allLogosCount - logoCapacity).coerceAtMost(9).toString()
                    createDraweeControllers(logoMeta)
                }
            })
        }
    }

    /**
     * The image is requested at the current diameter, with the night flag taken from the UI mode
     * of the current configuration.
     */
    private fun getSquareLogoUrl(logoMeta: CarrierLogoMeta): String {
        return ImageUrlProvider.carrierLogoSquareImage(
            logoMeta.code,
            null,
            logoDiameter,
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        )
    }

    fun setGravity(gravity: Int) {
        if (gravity !in setOf(Gravity.END, Gravity.START)) {
            throw UnsupportedOperationException("Only start and end gravity values supported")
        }
        this.gravity = gravity
    }

    /**
     * Height is taken from the spec size whatever its mode, and only the width is computed;
     * padding is removed before the content math and added back afterwards.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

        setMeasuredDimension(
            measureWidth(widthSpecSize, widthSpecMode, heightSpecSize) + paddingStart + paddingEnd,
            heightSpecSize + paddingTop + paddingBottom
        )
    }

    /**
     * Updates realCapacity as a side effect of every measure pass. For AT_MOST the desired width
     * is returned without clamping it to the spec size.
     */
    private fun measureWidth(specWidth: Int, specMode: Int, specHeight: Int): Int {
        val drawCapacity = calculateDrawCapacity(specWidth, specHeight)
        realCapacity = calculateRealCapacity(drawCapacity)
        return when (specMode) {
            MeasureSpec.UNSPECIFIED -> measureDesiredWidth()
            MeasureSpec.AT_MOST -> measureDesiredWidth()
            else -> specWidth
        }
    }

    private fun measureDesiredWidth(): Int {
        // Example: diameter 40, margin 8, capacity 3 gives 120 + 16 = 136; in compact mode a
        // margin of -10 gives 120 - 20 = 100.
        return logoDiameter * realCapacity + logoMargin * (realCapacity - 1).coerceAtLeast(0)
    }

    private fun calculateDrawCapacity(specWidth: Int, specHeight: Int): Int {
        // n logos need n*h + (n-1)*m ≤ w, so n = (w+m)/(h+m); for example, (136+8)/(40+8) = 3.
        return ((specWidth + logoMargin) / (specHeight + logoMargin)).coerceAtLeast(0)
    }

    private fun calculateRealCapacity(drawCapacity: Int): Int {
        return allLogosCount.coerceAtMost(drawCapacity)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        // Nothing is drawn when the content width cannot hold even one logo.
        if (width - paddingStart - paddingEnd < logoDiameter) return
        // For END gravity the row is right-aligned using measureDesiredWidth, which counts the
        // ellipsis slot because realCapacity includes it.
        var logoStart = if (gravity == Gravity.END) {
            (width - paddingEnd - measureDesiredWidth()).toFloat().coerceAtLeast(0f)
        } else {
            paddingStart.toFloat()
        }
        for (logoIndex in 0 until logoCapacity) {
            // A negative margin moves the next logo back so that it overlaps the previous one.
            if (logoIndex != 0) logoStart += logoMargin
            val logoEnd = logoStart + logoDiameter

            // The cutout is drawn before the logo so that it erases only the already-painted
            // previous logo and not the new one.
            if (isCompactMode() && logoIndex > 0) {
                drawOverlapCutout(canvas, logoStart, logoEnd)
            }

            drawLogo(canvas, logoIndex, logoStart, logoEnd)

            logoStart = logoEnd
        }
        // The ellipsis fills the slot left free when logoCapacity was reduced by one.
        if (shouldEllipsize && ellipsisText.isNotBlank()) {
            if (logoCapacity != 0) logoStart += logoMargin
            val logoEnd = logoStart + logoDiameter

            if (isCompactMode()) {
                drawOverlapCutout(canvas, logoStart, logoEnd)
            }

            drawEllipsis(canvas, logoStart, logoEnd)
        }
    }

    private fun drawLogo(
        canvas: Canvas,
        index: Int,
        start: Float,
        end: Float
    ) {
        // Bounds are reset on every draw because logo positions depend on the current width and
        // gravity.
        getDraweeDrawableAt(index)?.apply {
            setBounds(
                start.roundToInt(),
                paddingTop,
                end.roundToInt(),
                paddingTop + logoDiameter
            )
            draw(canvas)
        }
    }

    /**
     * Draws a filled circle in the logo slot, then the "+" just left of centre and the count just
     * right of it; both paints are centre-aligned, so each x is the glyph's midpoint.
     */
    private fun drawEllipsis(
        canvas: Canvas,
        start: Float,
        end: Float
    ) {
        val circleCenterX = start + (end - start) / 2
        val circleCenterY = paddingTop + logoDiameter / 2f

        canvas.drawCircle(
            circleCenterX,
            circleCenterY,
            logoDiameter / 2f,
            ellipsisCirclePaint
        )

        // Example at density 2: the gap is 2px and the offset 1px, so the "+" centre sits at cx -
        // 3 - plusWidth/2 and the digit centre at cx - 1 + digitWidth/2.
        val alignOffset = ellipsisTextAlignGap / 2f

        // Y coordinate calculated to vertically center
        // the baseline of ellipsis text with the center of the circle
        val plusBaseLineY = circleCenterY - (
            ellipsisPlusPaint.descent() + ellipsisPlusPaint.ascent()
            ) / 2f

        canvas.drawText(
            ellipsisPlus,
            circleCenterX - alignOffset - ellipsisTextAlignGap - ellipsisPlusPaint.measureText(ellipsisPlus) / 2f,
            plusBaseLineY,
            ellipsisPlusPaint
        )

        // Y coordinate calculated to vertically center
        // the baseline of ellipsis text with the center of the circle
        val textBaseLineY = circleCenterY - (
            ellipsisTextPaint.descent() + ellipsisTextPaint.ascent()
            ) / 2f

        canvas.drawText(
            ellipsisText,
            circleCenterX - ellipsisTextAlignGap + alignOffset + ellipsisTextPaint.measureText(ellipsisText) / 2f,
            textBaseLineY,
            ellipsisTextPaint
        )
    }

    /**
     * Fills the left half of an oval (from 90° through 180° to 270°) that is overlapCutoutSize
     * larger than the logo on every side, erasing a crescent from the logo to the left.
     */
    private fun drawOverlapCutout(
        canvas: Canvas,
        start: Float,
        end: Float
    ) {
        // Draw an arc to cut out the overlapped part of the previous logo
        val arcLeft = start - overlapCutoutSize
        val arcTop = paddingTop.toFloat()
        val arcRight = end + overlapCutoutSize
        val arcBottom = (paddingTop + logoDiameter).toFloat()
        // The vertical expansion matches the horizontal one, so the oval stays a circle of
        // diameter logoDiameter + 2*overlapCutoutSize.
        val strokeCorrection = overlapCutoutSize

        canvas.drawArc(
            arcLeft,
            arcTop - strokeCorrection,
            arcRight,
            arcBottom + strokeCorrection,
            +90f,
            +180f,
            false,
            overlapCutoutPaint
        )
    }

    /**
     * The drawee drawables have this view as their callback, so their invalidations must be
     * accepted here or image updates would not redraw.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || multiDraweeHolder.verifyDrawable(who)
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        multiDraweeHolder.onDetach()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        multiDraweeHolder.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        multiDraweeHolder.onDetach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        multiDraweeHolder.onAttach()
    }

    /**
     * Callbacks are cleared before the holders are dropped so that discarded drawables can no
     * longer invalidate this view.
     */
    private fun clearDraweeHolder() {
        repeat(multiDraweeHolder.size()) {
            getDraweeDrawableAt(it)?.callback = null
        }
        multiDraweeHolder.clear()
    }

    /**
     * Expects index to be below the holder count, which createDraweeControllers sets to the number
     * of logos drawn.
     */
    private fun getDraweeDrawableAt(index: Int): Drawable? {
        return multiDraweeHolder[index].topLevelDrawable
    }

    /**
     * Rebuilds all holders from scratch for the first logoCapacity entries, keeping the list
     * order.
     */
    private fun createDraweeControllers(logoMeta: List<CarrierLogoMeta>) {
        clearDraweeHolder()
        logoMeta.take(logoCapacity).forEach { logo ->
            val url = getSquareLogoUrl(logo)
            val holder = DraweeHolder(createDraweeHierarchy(logo))
            holder.setController(makeDraweeController(url))
            // Makes the drawable report invalidations here, which verifyDrawable then accepts.
            holder.topLevelDrawable?.callback = this@MultiCarrierLogoView
            multiDraweeHolder.add(holder)
        }
    }

    private fun makeDraweeController(url: String): DraweeController {
        return Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .build()
    }

    /**
     * Scales the image to fit inside the square, clips it to a circle, and shows the logo's own
     * placeholder if loading fails.
     */
    private fun createDraweeHierarchy(logoMeta: CarrierLogoMeta): GenericDraweeHierarchy {
        return GenericDraweeHierarchyBuilder(resources)
            .apply {
                setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                setRoundingParams(RoundingParams.asCircle())
                setFailureImage(logoMeta.placeholderRes)
            }
            .build()
    }

    /**
     * Created lazily so that it reads the colour and size only after the constructor has applied
     * the styled attributes.
     */
    private fun createEllipsisTextPaint(): Paint {
        return TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ellipsisTextColor
            textSize = ellipsisTextSize
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Configured the same way as the count paint, so the "+" and the digit match in size, colour
     * and font.
     */
    private fun createEllipsisPlusPaint(): Paint {
        return TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ellipsisTextColor
            textSize = ellipsisTextSize
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Also lazy, so it picks up the background colour read from the attributes.
     */
    private fun createEllipsisCirclePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ellipsisBackgroundColor
        }
    }

    private fun createOverlapCutoutPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // On newer APIs SRC_OUT with a transparent colour clears the pixels under the shape.
            // This needs an offscreen layer, which the constructor sets up in compact mode.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                color = Color.TRANSPARENT
            } else {
                // On older APIs fall back to XOR mode with an opaque cutout color
                xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
                color = context.getColor(R.color.overlap_cutout_paint)
            }
        }
    }

    /**
     * Fixed after construction because logoMargin is only assigned there, so the layer type chosen
     * in the constructor stays valid.
     */
    private fun isCompactMode() = logoMargin < 0

    companion object
}
