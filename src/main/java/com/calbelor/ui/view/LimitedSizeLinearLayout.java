/*
 * LinearLayout whose measured width and height can be capped by max_width and max_height
 * attributes. onMeasure lowers the size in each incoming measure spec to the cap before passing it
 * to the normal LinearLayout measurement.
 */
package com.calbelor.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LimitedSizeLinearLayout extends LinearLayout {

    /**
     * Pixel caps read from the LimitedSizeLayout styleable; 0, the default when the attribute is
     * missing, means no cap.
     */
    public final int maxWidth;
    public final int maxHeight;

    public LimitedSizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitedSizeLayout);
        maxWidth = a.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_width, 0);
        maxHeight = a.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_height, 0);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int limitedWidthMeasureSpec = getLimitedMeasureSpec(widthMeasureSpec, maxWidth);
        final int limitedHeightMeasureSpec = getLimitedMeasureSpec(heightMeasureSpec, maxHeight);

        super.onMeasure(limitedWidthMeasureSpec, limitedHeightMeasureSpec);
    }

    /**
     * The mode is kept and only the size is lowered, so EXACTLY 500 with a cap of 300 becomes
     * EXACTLY 300 and AT_MOST 500 becomes AT_MOST 300. A spec whose size is already at or below
     * the cap, such as UNSPECIFIED with size 0, is returned unchanged.
     */
    public final int getLimitedMeasureSpec(int measureSpec, int limitedSize) {
        final int size = View.MeasureSpec.getSize(measureSpec);
        if (limitedSize > 0 && limitedSize < size) {
            final int mode = View.MeasureSpec.getMode(measureSpec);
            return View.MeasureSpec.makeMeasureSpec(limitedSize, mode);
        } else {
            return measureSpec;
        }
    }
}
