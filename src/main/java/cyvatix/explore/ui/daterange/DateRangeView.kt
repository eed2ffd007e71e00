package cyvatix.explore.ui.daterange

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * A one-week strip (Monday to Sunday) of the week the range starts in, with the days of the range
 * filled; a range longer than the week is cut at Sunday. Used on direction offer cards to show
 * the trip dates at a glance. The optional shadow is an elevation, off in night mode.
 */
class DateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var start: LocalDate? = null
    private var end: LocalDate? = null

    private val density = resources.displayMetrics.density
    private val dayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE0E0E0.toInt() }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1E88E5.toInt() }
    private val rect = RectF()

    fun setSelectionDateRange(start: LocalDate, end: LocalDate) {
        this.start = start
        this.end = if (end.isBefore(start)) start else end
        contentDescription = "$start \u2014 ${this.end}"
        invalidate()
    }

    fun setShouldDisplayShadow(shouldDisplayShadow: Boolean) {
        elevation = if (shouldDisplayShadow) 2 * density else 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize((7 * 16 * density).toInt(), widthMeasureSpec)
        val height = resolveSize((12 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = start ?: return
        val end = end ?: return
        val monday = start.with(DayOfWeek.MONDAY)
        val cell = width / 7f
        val gap = density
        for (day in 0 until 7) {
            val date = monday.plusDays(day.toLong())
            val inRange = !date.isBefore(start) && !date.isAfter(end)
            rect.set(day * cell + gap, 0f, (day + 1) * cell - gap, height.toFloat())
            canvas.drawRoundRect(rect, 2 * density, 2 * density, if (inRange) rangePaint else dayPaint)
        }
        if (ChronoUnit.DAYS.between(monday, end) >= 7) {
            // The range goes on after Sunday: the last cell shows it continues.
            rect.set(6 * cell + gap, 0f, width.toFloat(), height.toFloat())
            canvas.drawRect(rect, rangePaint)
        }
    }
}
