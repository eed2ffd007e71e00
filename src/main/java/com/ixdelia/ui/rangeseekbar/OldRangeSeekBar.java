/*
 * Draws a line with two round thumbs and lets a drag move the nearer one. State is the absolute
 * bounds plus two thumb positions kept in 0..1, from which the selected values and the screen
 * positions are computed. A touch runs down, move, then up or cancel: down picks a thumb and
 * claims the gesture from the parent, each move updates it and reports it, and the end releases
 * the gesture and reports. Bounds come from XML attributes or setRangeValues, which also resets
 * the thumbs to the ends.
 */
package com.ixdelia.ui.rangeseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

/**
 * The older two-thumb slider of the filter screens, working on doubles. The bar keeps its selected
 * values in the range given to {@link #setRangeValues}; subclasses may override the selected-value
 * accessors to map them through another scale. Listeners hear every move while dragging
 * ({@link OnRangeSeekBarChangeListener#onRangeSeekBarTracking}) and the final values when the
 * finger lifts ({@link OnRangeSeekBarChangeListener#onRangeSeekBarValuesChanged}).
 */
public class OldRangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {

        void onRangeSeekBarValuesChanged(OldRangeSeekBar bar, double minValue, double maxValue);

        void onRangeSeekBarTracking(OldRangeSeekBar rangeSeekBar, double selectedMinValue, double selectedMaxValue);

        /**
         * Called at each end of a touch sequence, before the final values, and also on cancel,
         * when those values are not reported.
         */
        void onStopTrackingTouch();
    }

    private enum Thumb { MIN, MAX }

    /** Step between the values the thumbs snap to, when stepping is on. */
    private static final double STEP = 1.0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sizes in pixels, fixed at construction from the screen density: a 12 dp thumb radius, a 2 dp
     * line and 3 dp dots.
     */
    private final float thumbRadius;
    private final float lineHeight;
    private final float dotRadius;
    /**
     * Accent colours the selected part while enabled; the line colour is used for the rest, and
     * for everything when disabled.
     */
    private final int accentColor;
    private final int lineColor;

    /**
     * The bounds stay 0..1 until the XML attributes or setRangeValues change them.
     */
    private double absoluteMinValue = 0.0;
    private double absoluteMaxValue = 1.0;

    /** Positions of the thumbs, normalized to 0..1 of the range. */
    private double normalizedMinValue = 0.0;
    /**
     * Kept at or above normalizedMinValue by every setter and by trackTouch, so the thumbs never
     * cross.
     */
    private double normalizedMaxValue = 1.0;

    /**
     * Null when no drag is in progress; moves are ignored then.
     */
    @Nullable
    private Thumb pressedThumb;

    private boolean showStepsAsDots;
    private boolean useStepsWhileDragging;

    @Nullable
    private OnRangeSeekBarChangeListener listener;

    public OldRangeSeekBar(Context context) {
        this(context, null);
    }

    public OldRangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldRangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12f * density;
        lineHeight = 2f * density;
        dotRadius = 3f * density;
        accentColor = themeColor(context, android.R.attr.colorAccent, 0xFF2196F3);
        lineColor = themeColor(context, android.R.attr.colorControlNormal, 0xFFBDBDBD);
        setFocusable(true);
        // The attributes are read as floats and widened, so bounds from XML have float precision;
        // the thumbs stay at the two ends. The array is recycled even if reading fails.
        TypedArray bounds = context.obtainStyledAttributes(attrs, R.styleable.OldRangeSeekBar, defStyleAttr, 0);
        try {
            absoluteMinValue = bounds.getFloat(R.styleable.OldRangeSeekBar_absoluteMinValue, (float) absoluteMinValue);
            absoluteMaxValue = bounds.getFloat(R.styleable.OldRangeSeekBar_absoluteMaxValue, (float) absoluteMaxValue);
        } finally {
            bounds.recycle();
        }
    }

    /**
     * Falls back when the theme lacks the attribute; when it points to a resource such as a colour
     * state list, getColor reads its default colour, otherwise the raw data is the colour.
     */
    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return fallback;
        if (value.resourceId != 0) {
            TypedArray array = context.obtainStyledAttributes(new int[]{attr});
            try {
                return array.getColor(0, fallback);
            } finally {
                array.recycle();
            }
        }
        return value.data;
    }

    public void setOnRangeSeekBarChangeListener(@Nullable OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Draws a dot at each step of the range. */
    public void setShowStepsAsDots(boolean showStepsAsDots) {
        this.showStepsAsDots = showStepsAsDots;
        invalidate();
    }

    /** Makes the thumbs snap to the steps of the range while they are dragged. */
    public void setUseStepsWhileDragging(boolean useStepsWhileDragging) {
        // No redraw is needed; it affects the next drag only.
        this.useStepsWhileDragging = useStepsWhileDragging;
    }

    /** Sets the bounds of the range; the thumbs go to its two ends. */
    public void setRangeValues(double minValue, double maxValue) {
        // The listener is not called here.
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        normalizedMinValue = 0.0;
        normalizedMaxValue = 1.0;
        invalidate();
    }

    public double getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public double getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public double getSelectedMinValue() {
        // E.g. range 100..500 with the thumb at 0.25 gives 200.
        return normalizedToValue(normalizedMinValue);
    }

    public void setSelectedMinValue(double value) {
        // Clamped to the range, then kept from passing the max thumb: with range 0..10 and max at
        // 4, setting 7 puts min at 4. No listener is called.
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    public double getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMaxValue(double value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    private double normalizedToValue(double normalized) {
        return absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue);
    }

    private double valueToNormalized(double value) {
        double span = absoluteMaxValue - absoluteMinValue;
        // A zero span returns 0 instead of dividing by zero.
        if (span == 0.0) return 0.0;
        return clamp((value - absoluteMinValue) / span);
    }

    private static double clamp(double normalized) {
        return Math.max(0.0, Math.min(1.0, normalized));
    }

    private float normalizedToScreen(double normalized) {
        // The track starts thumbRadius inside the padding so a thumb at either end is drawn whole;
        // e.g. width 300, no padding and radius 24 map 0 to 24 and 1 to 276.
        float start = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return (float) (start + normalized * width);
    }

    private double screenToNormalized(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        // Zero before layout, so 0 is returned instead of dividing by it.
        if (width <= 0) return 0.0;
        double normalized = clamp((x - getPaddingLeft() - thumbRadius) / width);
        if (useStepsWhileDragging) {
            double value = normalizedToValue(normalized);
            // Snaps to whole steps counted from the minimum; e.g. range 0..10 at 0.37 gives 3.7,
            // rounded to 4, so 0.4.
            double stepped = absoluteMinValue + Math.round((value - absoluteMinValue) / STEP) * STEP;
            normalized = valueToNormalized(stepped);
        }
        return normalized;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width limit the bar asks for eight thumb radii; otherwise it takes the size it
        // is given.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (thumbRadius * 8) : MeasureSpec.getSize(widthMeasureSpec);
        // Thumb diameter plus vertical padding, shrunk to the given limit when there is one.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = normalizedToScreen(0.0);
        float right = normalizedToScreen(1.0);
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        int activeColor = isEnabled() ? accentColor : lineColor;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        // The whole line is drawn first in the line colour; the selected segment goes over it
        // later.
        canvas.drawRect(left, centerY - lineHeight / 2, right, centerY + lineHeight / 2, paint);

        if (showStepsAsDots && absoluteMaxValue > absoluteMinValue) {
            // Counts up by STEP from the minimum, including the maximum when a step lands on it;
            // e.g. 0..3 draws four dots.
            for (double value = absoluteMinValue; value <= absoluteMaxValue; value += STEP) {
                double normalized = valueToNormalized(value);
                // Dots between the two thumbs take the active colour.
                boolean inside = normalized >= normalizedMinValue && normalized <= normalizedMaxValue;
                paint.setColor(inside ? activeColor : lineColor);
                canvas.drawCircle(normalizedToScreen(normalized), centerY, dotRadius, paint);
            }
        }

        // Selected segment and thumbs are drawn last so they cover the line and the dots.
        paint.setColor(activeColor);
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, paint);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled bars return false so the touch goes to other views.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The chosen thumb jumps to the touch point at once, not only on a drag.
                pressedThumb = nearestThumb(event.getX());
                setPressed(true);
                ViewParent parent = getParent();
                // Stops a scrolling parent from taking the drag over.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                // Applies the final position, then ends the drag and reports the values.
                if (pressedThumb != null) trackTouch(event.getX());
                finishTouch(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag without reporting values; the listener still hears
                // onStopTrackingTouch.
                finishTouch(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The thumb closer to the touch; when both sit together, the one that can still move. */
    private Thumb nearestThumb(float x) {
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        if (minX == maxX) {
            // When the thumbs overlap, a touch left of them takes MIN; at or right of them it
            // takes MAX, unless MAX is already at 1.0, when MIN is the one that can move.
            return x < minX || normalizedMaxValue >= 1.0 ? Thumb.MIN : Thumb.MAX;
        }
        // At equal distance MAX is chosen.
        return Math.abs(x - minX) < Math.abs(x - maxX) ? Thumb.MIN : Thumb.MAX;
    }

    private void trackTouch(float x) {
        double normalized = screenToNormalized(x);
        if (pressedThumb == Thumb.MIN) {
            // The moving thumb stops at the other one rather than passing it.
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (listener != null) {
            // Reported on every down, move and up with the current selected values.
            listener.onRangeSeekBarTracking(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void finishTouch(boolean notifyValues) {
        // Clearing the thumb makes later moves ignored until the next down.
        pressedThumb = null;
        setPressed(false);
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
        if (listener != null) {
            listener.onStopTrackingTouch();
            if (notifyValues) {
                listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
            }
        }
    }
}
