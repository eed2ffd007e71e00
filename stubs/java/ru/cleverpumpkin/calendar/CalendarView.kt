// Stand-in for CrunchyCalendar (ru.cleverpumpkin:crunchycalendar), served only built on the old support library: a plain scrolling month grid with range or single selection and date indicators, the members the SDK's CalendarFragment calls.
package ru.cleverpumpkin.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.Calendar
import java.util.Locale

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface c_2 {
        fun b(): CalendarDate

        fun c(): String

        fun a(): Int
    }

    /**
     * The library's CalendarView also offers NONE and MULTIPLE selection. This stub has only
     * single-day and range selection.
     */
    enum class SelectionMode { SINGLE, RANGE }

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val dayViews = LinkedHashMap<CalendarDate, TextView>()
    private var selectionMode = SelectionMode.SINGLE
    private var minDate: CalendarDate? = null
    private var maxDate: CalendarDate? = null
    private var selection: List<CalendarDate> = emptyList()

    var onDateClickListener: ((CalendarDate) -> Unit)? = null

    /** Selected days in order: one day, or every day of a range from its first to its last. */
    val selectedDates: List<CalendarDate>
        get() = selection

    /** Price labels shown under the days, in their colours. */
    var datesIndicators: List<c_2> = emptyList()
        set(value) {
            field = value
            dayViews.forEach { (date, view) -> bindDay(date, view) }
        }

    init {
        addView(ScrollView(context).apply { addView(content) })
    }

    /** Lays out one grid of weeks (Monday first) per month from [minDate] to [maxDate]. */
    fun setupCalendar(
        initialDate: CalendarDate,
        minDate: CalendarDate,
        maxDate: CalendarDate,
        selectionMode: SelectionMode,
        selectedDates: List<CalendarDate>
    ) {
        this.minDate = minDate
        this.maxDate = maxDate
        this.selectionMode = selectionMode
        selection = selectedDates.filter { inBounds(it) }.let { expand(it) }
        content.removeAllViews()
        dayViews.clear()
        val month = Calendar.getInstance().apply { time = minDate.d(); set(Calendar.DAY_OF_MONTH, 1) }
        val last = Calendar.getInstance().apply { time = maxDate.d() }
        var initialView: View? = null
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <= last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)) {
            val header = TextView(context).apply {
                text = String.format(Locale.getDefault(), "%1\$tB %1\$tY", month)
                setTypeface(typeface, Typeface.BOLD)
                setPadding(0, 24, 0, 8)
                gravity = Gravity.CENTER
            }
            content.addView(header)
            if (sameMonth(month, initialDate)) initialView = header
            addMonthGrid(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
        initialView?.let { view -> post { (getChildAt(0) as ScrollView).scrollTo(0, view.top) } }
    }

    private fun addMonthGrid(month: Calendar) {
        val daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Calendar counts Sunday as 1; the grid starts its weeks on Monday.
        val offset = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7
        var row: LinearLayout? = null
        for (cell in 0 until offset + daysInMonth) {
            if (cell % 7 == 0) {
                row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                content.addView(row)
            }
            val view = TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 12, 0, 12)
            }
            row!!.addView(view, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            if (cell < offset) continue
            month.set(Calendar.DAY_OF_MONTH, cell - offset + 1)
            val date = CalendarDate(month.time)
            dayViews[date] = view
            view.isEnabled = inBounds(date)
            view.setOnClickListener { onDayClick(date) }
            bindDay(date, view)
        }
        // Pads the last week so its days keep the column widths.
        val cells = row?.childCount ?: 7
        for (i in cells until 7) row?.addView(View(context), LinearLayout.LayoutParams(0, 0, 1f))
    }

    private fun onDayClick(date: CalendarDate) {
        if (!inBounds(date)) return
        val first = selection.firstOrNull()
        selection = when {
            selectionMode == SelectionMode.RANGE && selection.size == 1 && first != null && first.d().before(date.d()) ->
                expand(listOf(first, date))
            else -> listOf(date)
        }
        dayViews.forEach { (day, view) -> bindDay(day, view) }
        onDateClickListener?.invoke(date)
    }

    /** A range keeps every day between its ends, both included. */
    private fun expand(dates: List<CalendarDate>): List<CalendarDate> {
        if (selectionMode == SelectionMode.SINGLE) return dates.take(1)
        if (dates.size < 2) return dates
        val start = dates.first()
        val end = dates.last()
        val days = mutableListOf(start)
        while (days.last().d().before(end.d())) days.add(days.last().F(1))
        return days
    }

    private fun bindDay(date: CalendarDate, view: TextView) {
        val day = Calendar.getInstance().apply { time = date.d() }.get(Calendar.DAY_OF_MONTH).toString()
        val indicator = datesIndicators.firstOrNull { it.b() == date }
        view.text = if (indicator != null) "$day\n${indicator.c()}" else day
        val selected = date in selection
        view.isSelected = selected
        view.setBackgroundColor(if (selected) SELECTED_COLOR else Color.TRANSPARENT)
        view.setTextColor(
            when {
                selected -> Color.WHITE
                !view.isEnabled -> Color.LTGRAY
                indicator != null -> indicator.a()
                else -> Color.BLACK
            }
        )
    }

    private fun inBounds(date: CalendarDate): Boolean =
        minDate?.d()?.after(date.d()) != true && maxDate?.d()?.before(date.d()) != true

    private fun sameMonth(month: Calendar, date: CalendarDate): Boolean {
        val other = Calendar.getInstance().apply { time = date.d() }
        return month.get(Calendar.YEAR) == other.get(Calendar.YEAR) && month.get(Calendar.MONTH) == other.get(Calendar.MONTH)
    }

    private companion object {
        val SELECTED_COLOR: Int = Color.rgb(0x1E, 0x88, 0xE5)
    }
}
