package com.ixdelia.ui.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter
import com.ixdelia.ui.rangeseekbar.adapter.DotAdapter
import com.ixdelia.ui.rangeseekbar.adapter.TextDotAdapter
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DotAdapter.AdapterCallback {

    private val thumbSize: Int
        get() = thumbDrawable?.intrinsicWidth ?: 0

    private val thumbPadding: Int
        get() = thumbSize / 2

    private val progressWidth: Int
        get() = width - paddingLeft - paddingRight - thumbPadding * 2

    /**
     * Translation of pressed coordinates
     */
    private var mDownMotionX = 0f
    private var mDownMotionY = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mScaledTouchSlop = 0
    private var axisLocked = false
    private var mIsDragging = false
    private var mIgnoreMoveGesture = false

    var isSingleThumb: Boolean = false
        set(value) {
            field = value
            // Re-assigning runs the maxValue setter again, so the clamp is re-checked with the new
            // thumb mode.
            maxValue = maxValue
        }

    /**
     * Minimum slider boundary
     */
    private var minBoundary: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Minimum slider value
     */
    var minValue: Float = minBoundary
        set(newProgressMin) {
            // The clamp depends on the view width, which is only known after attach, so a changed
            // value is re-applied on the next frame. An unchanged value falls through and is
            // clamped now.
            if (!isAttachedToWindow && newProgressMin != field) {
                post { minValue = newProgressMin }
                return
            }

            // Keeps the start thumb at least one thumb width left of the end thumb. Example: width
            // 300, no padding, 40 px thumb gives thumbPadding 20 and progressWidth 220. With
            // boundaries 0..1 and maxValue 1, the end sits at x 240, so the limit is x 200, which
            // maps to (200 - 20) / 220 ≈ 0.818.
            val newProgressMaxLimit = mapToRangeValue(mapToScreen(maxValue) - thumbSize)
            field = newProgressMin.coerceIn(minBoundary, newProgressMaxLimit)
            invalidate()
        }

    /**
     * Maximum slider boundary
     */
    private var maxBoundary = 1f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Maximum slider value
     */
    var maxValue: Float = maxBoundary
        set(newProgressMax) {
            // Same deferral as minValue: the clamp needs the laid-out width.
            if (!isAttachedToWindow && newProgressMax != field) {
                post { maxValue = newProgressMax }
                return
            }

            // With one thumb the start thumb is hidden, so the end thumb may go down to minBoundary
            // and is not kept a thumb width away from minValue.
            val newProgressMinLimit = if (isSingleThumb) minBoundary
                                      else mapToRangeValue(mapToScreen(minValue) + thumbSize)
            field = newProgressMax.coerceIn(newProgressMinLimit, maxBoundary)
            invalidate()
        }

    var adapter: DotAdapter = CircleDotAdapter(context, listOf(
        CircleDotAdapter.Dot(minBoundary),
        CircleDotAdapter.Dot(maxBoundary))
    ).also { it.callback = this }
        set(newAdapter) {
            field = newAdapter
            newAdapter.callback = this
            // The boundaries come from the adapter. minValue and maxValue are not re-clamped here
            // and may fall outside the new range until they are set again.
            minBoundary = newAdapter.minBoundary
            maxBoundary = newAdapter.maxBoundary
            applyTextColorIfNeeded()
            invalidate()
        }

    /**
     * Thumb for adjusting position. You can set it in res XML
     */
    var thumbDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.rangebar_ic_thumb)
        set(drawable) {
            field = drawable
            // The thumb width sets the minimum gap between the values, so both are re-clamped
            // against the new drawable.
            minValue = minValue
            maxValue = maxValue
        }

    /**
     * Progress bar height
     */
    var lineHeight = context.resources.getDimensionPixelSize(R.dimen.rangebar_progress_size)
        set(height) {
            field = height
            invalidate()
        }

    /**
     * Active range
     */
    var lineColorAccent = TypedValue().let {
        context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
        it.data
    }
        set(color) {
            field = color
            invalidate()
        }

    /**
     * Normal range
     */
    var lineColorDefault = 0xFFCCCCCC.toInt()
        set(color) {
            field = color
            invalidate()
        }

    /**
     * Normal range, disabled state
     */
    var lineColorDisabled = 0xFFCCCCCC.toInt()
        set(color) {
            field = color
            invalidate()
        }

    /**
     * Text colors passed to a TextDotAdapter
     */
    private var textColorDefault: Int = 0xFFCCCCCC.toInt()
        set(value) {
            field = value
            applyTextColorIfNeeded()
        }

    private var textColorAccent: Int = TypedValue().let {
        context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
        it.data
    }
        set(value) {
            field = value
            applyTextColorIfNeeded()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0).apply {
            thumbDrawable = getDrawable(R.styleable.RangeSeekBar_thumbDrawable) ?: thumbDrawable
            isSingleThumb = getBoolean(R.styleable.RangeSeekBar_isSingleThumb, isSingleThumb)
            lineHeight = getDimensionPixelSize(R.styleable.RangeSeekBar_lineHeight, lineHeight)
            lineColorAccent = getColor(R.styleable.RangeSeekBar_lineColorAccent, lineColorAccent)
            lineColorDefault = getColor(R.styleable.RangeSeekBar_lineColorDefault, lineColorDefault)
            lineColorDisabled = getColor(R.styleable.RangeSeekBar_lineColorDisabled, lineColorDisabled)
            textColorDefault = getColor(R.styleable.RangeSeekBar_textColorDefault, textColorDefault)
            textColorAccent = getColor(R.styleable.RangeSeekBar_textColorAccent, textColorAccent)
            // Applied after the thumb and mode so the clamps use them. Before attach these values
            // are posted and applied later.
            minValue = getFloat(R.styleable.RangeSeekBar_startFraction, minValue)
            // Set after minValue because its clamp reads minValue.
            maxValue = getFloat(R.styleable.RangeSeekBar_endFraction, maxValue)
            recycle()
        }

        isFocusable = true
        isFocusableInTouchMode = true

        ViewConfiguration.get(context).apply {
            mScaledTouchSlop = scaledTouchSlop
        }
    }

    fun applyTextColorIfNeeded() {
        (adapter as? TextDotAdapter)?.apply {
            textColorDefault = this@RangeSeekBar.textColorDefault
            textColorAccent = this@RangeSeekBar.textColorAccent
        }
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    /**
     * Listener to get notified about changed values
     */
    interface OnRangeSeekBarChangeListener {
        fun onDragged(bar: RangeSeekBar, minValue: Float, maxValue: Float)
        fun onValuesChanged(bar: RangeSeekBar, minValue: Float, maxValue: Float)
        fun onStopTrackingTouch()
    }

    private var mListener: OnRangeSeekBarChangeListener? = null

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener?) {
        mListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mDownMotionX = event.x
                mDownMotionY = event.y
                mIgnoreMoveGesture = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - mDownMotionX)
                val dy = abs(event.y - mDownMotionY)
                if (!axisLocked) {
                    axisLocked = true
                    // The axis is decided once per gesture, on the first move. A mostly vertical
                    // move gives the gesture up so a scrolling parent can take it. If dx is 0 and
                    // dy > 0 the ratio is infinite and the move is ignored. If both are 0 it is
                    // NaN, the test is false, and the gesture is treated as a drag.
                    mIgnoreMoveGesture = dy / dx > 1f
                    if (mIgnoreMoveGesture) return false

                    // The thumb is chosen from the down position, not the current one, so the
                    // first move cannot jump to the other thumb.
                    mPressedThumb = evalPressedThumb(mDownMotionX)
                    invalidate()
                    onStartTrackingTouch()
                    handleTouchEvent(event)
                    // Stops the parent from stealing later move events once horizontal tracking
                    // has begun.
                    attemptClaimDrag()
                }

                // Every later move of a gesture judged vertical is refused.
                if (mIgnoreMoveGesture) return false

                if (mPressedThumb != null) {
                    isPressed = true
                    if (mIsDragging) {
                        handleTouchEvent(event)
                    } else { // Start dragging once the motion passes the touch slop
                        // The slop is measured horizontally from the down point only.
                        if (dx > mScaledTouchSlop) {
                            isPressed = true
                            invalidate()
                            onStartTrackingTouch()
                            handleTouchEvent(event)
                            attemptClaimDrag()
                        }
                    }
                    mListener?.onDragged(this, minValue, maxValue)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mIsDragging) {
                    handleTouchEvent(event)
                    isPressed = false
                } else {
                    if (!axisLocked && !mIgnoreMoveGesture) {
                        mPressedThumb = evalPressedThumb(mDownMotionX)
                    }
                    // Touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location
                    onStartTrackingTouch()
                    handleTouchEvent(event)
                }
                // Resets the axis lock so the next gesture decides its direction afresh.
                axisLocked = false
                mPressedThumb = null
                invalidate()
                mListener?.onValuesChanged(this, minValue, maxValue)
                onStopTrackingTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancel does not report onValuesChanged. Values already moved during the drag
                // are kept.
                axisLocked = false
                mPressedThumb = null
                if (mIsDragging) {
                    onStopTrackingTouch()
                    isPressed = false
                }
                invalidate()
            }
        }
        return true
    }

    /**
     * Handles touch events
     */
    fun handleTouchEvent(event: MotionEvent) {
        when (mPressedThumb) {
            Thumb.START ->
                if (!isSingleThumb) {
                    // In single-thumb mode the start thumb is hidden, so it never moves.
                    minValue = mapToRangeValue(event.x.toInt())
                }
            Thumb.END -> maxValue = mapToRangeValue(event.x.toInt())
            else -> {}
        }
    }

    fun attemptClaimDrag() {
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Gets called when drag starts
     */
    fun onStartTrackingTouch() {
        mIsDragging = true
    }

    /**
     * Gets called when drag stops
     */
    fun onStopTrackingTouch() {
        mIsDragging = false
        mListener?.onStopTrackingTouch()
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Bundle keys must match those read in onRestoreInstanceState.
        bundle.putParcelable("SUPER", super.onSaveInstanceState())
        bundle.putFloat("START", minValue)
        bundle.putFloat("END", maxValue)
        return bundle
    }

    public override fun onRestoreInstanceState(parcel: Parcelable) {
        val bundle = parcel as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"))
        // Goes through the setters, so restored values are clamped again, and deferred if the view
        // is not attached.
        minValue = bundle.getFloat("START")
        maxValue = bundle.getFloat("END")
    }

    /**
     * Takes the width from the spec and fits the height to the thumb, line and dots
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth = max(suggestedMinimumWidth, paddingLeft + paddingRight + thumbSize)
        // With an unspecified width the measured width only fits the padding and the thumb.
        if (MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        }

        // The height is the tallest of the thumb, the line and the adapter items, plus vertical
        // padding. It is capped by any AT_MOST or EXACTLY size.
        var measuredHeight = max(thumbSize, max(lineHeight, adapter.itemMaxHeight))
            .plus(paddingTop + paddingBottom)

        if (MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
            measuredHeight = min(measuredHeight, desiredHeight)
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val startX = mapToScreen(minValue)
        val endX = mapToScreen(maxValue)

        drawProgress(canvas, startX, endX)
        drawDots(canvas)

        // The end thumb is drawn last, so it sits on top when the thumbs overlap.
        if (!isSingleThumb) {
            drawThumb(canvas, startX)
        }
        drawThumb(canvas, endX)
    }

    /**
     * Draws all elements that are part of the progress bar
     * @param canvas Where static elements are drawn
     * @param startX Start x coord
     * @param endX End x coord
     */
    fun drawProgress(canvas: Canvas, startX: Int, endX: Int) {
        val leftLimit = paddingLeft + thumbPadding
        val rightLimit = width - paddingRight - thumbPadding
        // Sorted so the accent segment has a positive width even if the positions ever cross.
        val accentStart = min(startX, endX)
        val accentEnd = max(startX, endX)

        val color = if (isEnabled) lineColorDefault else lineColorDisabled
        val rangeColor = if (isEnabled) lineColorAccent else lineColorDisabled

        // Left
        if (leftLimit < accentStart)
            drawHorizontalLine(canvas, leftLimit, accentStart, color)
        // Right
        if (accentEnd < rightLimit)
            drawHorizontalLine(canvas, accentEnd, rightLimit, color)
        // Center
        drawHorizontalLine(canvas, accentStart, accentEnd, rangeColor)
    }

    fun drawDots(canvas: Canvas) {
        val count = adapter.itemCount

        for (i in 0 until count) {
            val value = adapter.getItemValue(i)
            val x = mapToScreen(value)
            val y = height / 2
            val rect = adapter.onLayoutItem(i, x, y)

            // Inclusive range: a dot exactly under a thumb counts as selected.
            val selected = value in minValue..maxValue
            adapter.onDrawItem(i, canvas, rect, selected)
        }
    }

    /**
     * Draws the thumb image on the canvas at the current value of the cursor
     * @param canvas Where static elements are drawn
     * @param x Current value cursor position
     */
    fun drawThumb(canvas: Canvas, x: Int) {
        val w2 = thumbSize / 2
        val y = height / 2
        // The bounds are square, using the drawable's width for both sides.
        thumbDrawable?.setBounds(x - w2, y - w2, x + w2, y + w2)
        thumbDrawable?.draw(canvas)
    }

    fun drawHorizontalLine(canvas: Canvas, xLeft: Int, xRight: Int, color: Int) {
        paint.color = color
        val h2 = lineHeight / 2f
        val center = height / 2f

        canvas.drawRect(
            xLeft.toFloat(),
            center - h2,
            xRight.toFloat(),
            center + h2,
            paint)
    }

    enum class Thumb { START, END }
    private var mPressedThumb: Thumb? = null

    /**
     * Decides which thumb is touched by the given x-coordinate.
     * @param touchX The x-coordinate of a touch event in screen space.
     */
    fun evalPressedThumb(touchX: Float): Thumb {
        // When both values sit on one boundary the thumbs overlap. At the max boundary only the
        // start thumb can move away (left), and at the min boundary only the end thumb can
        // (right), so distance alone would pick a thumb that cannot move.
        return when {
            isSingleThumb ->
                Thumb.END
            (maxValue == minValue && maxValue == maxBoundary) ->
                Thumb.START
            (maxValue == minValue && minValue == minBoundary) ->
                Thumb.END
            // On a tie in distance the end thumb wins.
            abs(touchX - mapToScreen(minValue)) < abs(touchX - mapToScreen(maxValue)) ->
                Thumb.START
            else ->
                Thumb.END
        }
    }

    /**
     * Map a value in the range boundaries onto the screen's width
     * @param rangeValue Absolute input value within progress range
     * @return The equivalent pixel location on screen
     */
    fun mapToScreen(rangeValue: Float): Int {
        val relativeValue = mapToRelative(rangeValue)
        // Thumb centres run from paddingLeft + thumbPadding across progressWidth, so a thumb at
        // either end is fully visible. Example: with the values above, 0.5 maps to x 20 + 110 =
        // 130.
        return paddingLeft + thumbPadding + (relativeValue * progressWidth).toInt()
    }

    /**
     * Map a value on the screen to a value within the range boundaries
     * @param screenValue X coordinate on the screen
     * @return The equivalent absolute value in range boundaries
     */
    fun mapToRangeValue(screenValue: Int): Float {
        // Before layout, or when the padding and thumb exceed the width, every x maps to
        // minBoundary.
        if (progressWidth <= 0f) return mapToAbsolute(0f)

        val w = (screenValue - paddingLeft - thumbPadding).toFloat() / progressWidth
        // Clamped so touches outside the track stay within the boundaries.
        val relativeScreenValue = w.coerceIn(0f, 1f)
        return mapToAbsolute(relativeScreenValue)
    }

    /**
     * Maps a relative value 0-1 onto the absolute slider range
     * @param relative 0-1 value
     * @return The equivalent absolute value in boundaries
     */
    fun mapToAbsolute(relative: Float): Float {
        return relative * (maxBoundary - minBoundary) + minBoundary
    }

    /**
     * Maps an absolute value to a 0-1 relative value within the slider range
     * @param absolute Absolute value inside the slider range
     * @return The equivalent relative 0-1 value inside the slider range
     */
    fun mapToRelative(absolute: Float): Float {
        // maxBoundary must differ from minBoundary, or the result is not a finite number.
        return (absolute - minBoundary) / (maxBoundary - minBoundary)
    }
}
