/*
 * Single-line text view that shrinks its text until it stops being ellipsized. After each normal
 * measure, onMeasure checks the layout for ellipsized characters, drops the size by one pixel and
 * measures again, stopping once the text fits or the next size would not be above minTextSize.
 */
package com.calbelor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

@Deprecated
public class AutoResizeTextView extends AppCompatTextView {
    /**
     * In pixels, because it is compared with getTextSize(); with the default 0 the text can shrink
     * as low as 1px.
     */
    public int minTextSize = 0;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // Single line with end ellipsis makes overflow show up as an ellipsis count instead of
        // extra lines, which is the only signal onMeasure checks.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @SuppressLint("WrongCall")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    float textSize = getTextSize();
                    // Shrink the text by one pixel and measure again while it is still ellipsized.
                    textSize = textSize - 1;
                    // Example with 20px text and a minimum of 12: sizes 19 down to 13 are tried,
                    // and 12 fails the test, so the text stays at 13px and may remain ellipsized.
                    if (textSize > minTextSize) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        // Recursive, one stack frame per pixel removed.
                        onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
        }
    }

    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }

}
