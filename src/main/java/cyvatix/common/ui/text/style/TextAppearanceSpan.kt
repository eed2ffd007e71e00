package cyvatix.common.ui.text.style

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextPaint
import androidx.annotation.StyleRes

/**
 * A text appearance whose color follows the given list (the view's text colors) instead of the
 * appearance's own, so a styled line is disabled or pressed together with the rest of the text.
 */
class TextAppearanceSpan(
    context: Context,
    @StyleRes appearance: Int,
    private val colors: ColorStateList?,
) : android.text.style.TextAppearanceSpan(context, appearance) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        colors?.let { ds.color = it.getColorForState(ds.drawableState, it.defaultColor) }
    }
}
