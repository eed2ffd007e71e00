package cyvatix.common.ui.text

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Shows [text] in [view] on a rounded rectangle of [color] with [horizontalPaddingPx] inside it on
 * both sides; the rectangle wraps the text, not the whole row.
 */
fun setTextWithRoundedBackground(
    view: TextView,
    text: CharSequence,
    @ColorInt color: Int,
    @Px horizontalPaddingPx: Int,
    @Px radiusPx: Float,
) {
    view.text = text
    view.setPadding(horizontalPaddingPx, view.paddingTop, horizontalPaddingPx, view.paddingBottom)
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radiusPx
    }
}
