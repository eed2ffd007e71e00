package cyvatix.common.ui.widget.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Frame that draws a light band sweeping across its children while active, to show that their
 * content is still loading. The sweep follows a {@link ValueAnimator} given from outside, so
 * several shimmers on one screen can share one animator and move in step.
 */
public class ShimmerLayout extends FrameLayout {

    /** Width of the band, as a part of the layout's width. */
    private static final float BAND_WIDTH_FRACTION = 0.5f;

    private static final int BAND_EDGE_COLOR = 0x00FFFFFF;
    private static final int BAND_CENTER_COLOR = 0x80FFFFFF;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix bandMatrix = new Matrix();

    @Nullable
    private LinearGradient bandShader;

    @Nullable
    private ValueAnimator valueAnimator;

    private boolean active;

    private final ValueAnimator.AnimatorUpdateListener updateListener = animation -> invalidate();

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        bandPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public boolean isActive() {
        return active;
    }

    /** Starts or stops the sweep; an inactive shimmer draws its children as they are. */
    public void setActive(boolean active) {
        if (this.active == active) return;
        this.active = active;
        updateListening();
        invalidate();
    }

    @Nullable
    public ValueAnimator getValueAnimator() {
        return valueAnimator;
    }

    /** The animator whose fraction (0 to 1) places the band; its owner starts and ends it. */
    public void setValueAnimator(@Nullable ValueAnimator valueAnimator) {
        if (this.valueAnimator != null) {
            this.valueAnimator.removeUpdateListener(updateListener);
        }
        this.valueAnimator = valueAnimator;
        updateListening();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateListening();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (valueAnimator != null) {
            valueAnimator.removeUpdateListener(updateListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bandShader = null;
    }

    private void updateListening() {
        if (valueAnimator == null) return;
        valueAnimator.removeUpdateListener(updateListener);
        if (active && isAttachedToWindow()) {
            valueAnimator.addUpdateListener(updateListener);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!active || valueAnimator == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float bandWidth = getWidth() * BAND_WIDTH_FRACTION;
        if (bandShader == null) {
            bandShader = new LinearGradient(0f, 0f, bandWidth, 0f,
                    new int[]{BAND_EDGE_COLOR, BAND_CENTER_COLOR, BAND_EDGE_COLOR},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            bandPaint.setShader(bandShader);
        }
        // The band enters from the left edge and leaves past the right one.
        float offset = -bandWidth + (getWidth() + bandWidth) * valueAnimator.getAnimatedFraction();
        bandMatrix.setTranslate(offset, 0f);
        bandShader.setLocalMatrix(bandMatrix);
        canvas.drawRect(offset, 0f, offset + bandWidth, getHeight(), bandPaint);
        canvas.restoreToCount(layer);
    }
}
