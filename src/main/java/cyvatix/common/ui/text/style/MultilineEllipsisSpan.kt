package cyvatix.common.ui.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.LineHeightSpan

/**
 * Keeps every line of a multi-line button as tall as its first line, measured with the first
 * line's text appearance, so a shorter second line does not shift the text vertically.
 */
class MultilineEllipsisSpan(
    private val firstLineTextAppearanceSpan: TextAppearanceSpan?,
) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt,
    ) {
        val span = firstLineTextAppearanceSpan ?: return
        val paint = TextPaint().apply { span.updateMeasureState(this) }
        if (paint.textSize <= 0f) return
        val firstLine = paint.fontMetricsInt
        if (fm.descent - fm.ascent < firstLine.descent - firstLine.ascent) {
            fm.ascent = firstLine.ascent
            fm.descent = firstLine.descent
            fm.top = minOf(fm.top, firstLine.top)
            fm.bottom = maxOf(fm.bottom, firstLine.bottom)
        }
    }
}
