/*
 * Shows one RecyclerView row per month, each a seven-column grid of day cells rebuilt on every
 * bind, and keeps the selection in the shared selected list. init must run first to set the bounds
 * and mode; withSelectedDates may be chained on its result. Taps and selectDate both go through
 * onDayClicked, which updates selected, tells the listeners and rebinds every month, so that
 * isSelectable and isSelected redraw the cells.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

/**
 * The hotels dates calendar: a vertical list of months from minDate to maxDate. In SINGLE mode a
 * tap selects one date; in the RANGE modes the first tap starts a range and the second (a later
 * date) finishes it. RANGE_WITH_INACTIVE_FIRST_DAY shows minDate but doesn't let it be picked.
 * Taps on dates that can't be picked go to the inactive-selected listener.
 */
class HLCalendarPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    enum class SelectionMode { SINGLE, RANGE, RANGE_WITH_INACTIVE_FIRST_DAY }

    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
        fun onDateUnselected(date: LocalDate)
    }

    interface OnRangeSelectedListener {
        /**
         * validRange is false for a range longer than MAX_NIGHTS nights.
         */
        fun onRangeSelected(startDate: LocalDate, finishDate: LocalDate, validRange: Boolean)
    }

    /**
     * Returned by init() to set the initial selection.
     */
    inner class FluentInitializer {
        /**
         * Sets the selection without calling any listener. Unselectable dates are dropped first,
         * then the earliest one (SINGLE) or two (range modes) are kept in ascending order, and the
         * list scrolls to the month of the earliest.
         */
        fun withSelectedDates(dates: List<LocalDate>): FluentInitializer {
            selected.clear()
            dates.filter { isSelectable(it) }.sorted().take(if (mode == SelectionMode.SINGLE) 1 else 2)
                .forEach { selected.add(it) }
            selected.firstOrNull()?.let { scrollToMonth(YearMonth.from(it)) }
            monthsAdapter.notifyDataSetChanged()
            return this
        }
    }

    /**
     * These defaults last until init runs; months is empty until then, so nothing is shown.
     */
    private var minDate: LocalDate = LocalDate.now()
    private var maxDate: LocalDate = minDate.plusYears(1)
    private var mode = SelectionMode.SINGLE
    private var months: List<YearMonth> = emptyList()
    /**
     * Holds none, one or two dates; when it holds two, they are the ascending start and finish of
     * a range.
     */
    private val selected = mutableListOf<LocalDate>()

    private var dateSelectedListener: OnDateSelectedListener? = null
    private var rangeSelectedListener: OnRangeSelectedListener? = null
    private var inactiveSelectedListener: (() -> Unit)? = null

    private val monthsAdapter = MonthsAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = monthsAdapter
    }

    fun init(minDate: LocalDate, maxDate: LocalDate, mode: SelectionMode): FluentInitializer {
        this.minDate = minDate
        this.maxDate = maxDate
        this.mode = mode
        val first = YearMonth.from(minDate)
        val last = YearMonth.from(maxDate)
        // Covers every month from minDate's to maxDate's inclusive, e.g. a maxDate two months
        // after minDate gives three rows.
        months = generateSequence(first) { it.plusMonths(1) }.takeWhile { !it.isAfter(last) }.toList()
        selected.clear()
        monthsAdapter.notifyDataSetChanged()
        return FluentInitializer()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        dateSelectedListener = listener
    }

    fun setOnRangeSelectedListener(listener: OnRangeSelectedListener?) {
        rangeSelectedListener = listener
    }

    fun setInactiveSelectedListener(listener: (() -> Unit)?) {
        inactiveSelectedListener = listener
    }

    /**
     * Clears the selection without reporting it.
     */
    fun reset() {
        selected.clear()
        monthsAdapter.notifyDataSetChanged()
    }

    /**
     * Selects a date as if tapped (listeners are told).
     */
    fun selectDate(date: LocalDate) {
        onDayClicked(date)
    }

    private fun isInRange(date: LocalDate) = !date.isBefore(minDate) && !date.isAfter(maxDate)

    /**
     * Both bounds are inclusive. In RANGE_WITH_INACTIVE_FIRST_DAY, minDate itself fails the test,
     * so it is drawn dimmed and a tap on it reaches only the inactive-selected listener.
     */
    private fun isSelectable(date: LocalDate): Boolean =
        isInRange(date) && !(mode == SelectionMode.RANGE_WITH_INACTIVE_FIRST_DAY && date == minDate)

    private fun onDayClicked(date: LocalDate) {
        if (!isSelectable(date)) {
            inactiveSelectedListener?.invoke()
            return
        }
        when (mode) {
            SelectionMode.SINGLE -> {
                val previous = selected.firstOrNull()
                selected.clear()
                selected.add(date)
                // Tapping the current date again reports only onDateSelected; a different date
                // first reports the old one as unselected.
                if (previous != null && previous != date) dateSelectedListener?.onDateUnselected(previous)
                dateSelectedListener?.onDateSelected(date)
            }
            SelectionMode.RANGE, SelectionMode.RANGE_WITH_INACTIVE_FIRST_DAY -> {
                // A tap finishes a range only when exactly one date is held; with none, or with a
                // finished pair, singleOrNull gives null.
                val start = selected.singleOrNull()
                if (start != null && date.isAfter(start)) {
                    selected.add(date)
                    // The finish is strictly later, so nights is at least 1. Thirty nights is
                    // valid, while 31 is reported with validRange false, yet the range stays
                    // selected either way.
                    val nights = ChronoUnit.DAYS.between(start, date)
                    rangeSelectedListener?.onRangeSelected(start, date, nights in 1..MAX_NIGHTS)
                } else {
                    selected.clear()
                    selected.add(date)
                    dateSelectedListener?.onDateSelected(date)
                }
            }
        }
        // Rebinds every month, since a range highlight can span several of them.
        monthsAdapter.notifyDataSetChanged()
    }

    private fun isSelected(date: LocalDate): Boolean = when {
        // With a pair, every date from start to finish inclusive counts as selected, which relies
        // on selected[0] being the earlier date.
        selected.size == 2 -> !date.isBefore(selected[0]) && !date.isAfter(selected[1])
        else -> selected.contains(date)
    }

    private fun scrollToMonth(month: YearMonth) {
        val position = months.indexOf(month)
        if (position >= 0) scrollToPosition(position)
    }

    private inner class MonthsAdapter : Adapter<MonthHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder = MonthHolder(parent.context)

        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(months[position])

        override fun getItemCount(): Int = months.size
    }

    private inner class MonthHolder(context: Context) : ViewHolder(LinearLayout(context)) {

        private val root = itemView as LinearLayout
        private val title = TextView(context)
        private val grid = GridLayout(context)

        init {
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            title.setPadding(padding, padding * 2, padding, padding)
            title.setTypeface(title.typeface, Typeface.BOLD)
            grid.columnCount = DAYS_IN_WEEK
            root.addView(title)
            root.addView(grid, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        fun bind(month: YearMonth) {
            // Formats the standalone month name and the year in the default locale, then
            // capitalises the first letter for locales whose month names are lowercase.
            title.text = month.format(TITLE_FORMAT).replaceFirstChar { it.uppercase() }
            grid.removeAllViews()
            // width is the calendar's own width, with the screen width used before the first
            // layout, e.g. 1080 px gives square cells of 154 px.
            val cellWidth = (width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / DAYS_IN_WEEK
            // DayOfWeek runs from Monday 1 to Sunday 7, so a month that begins on Sunday gets six
            // blank cells.
            val firstDay = month.atDay(1)
            // Monday-first weeks: blank cells before the 1st.
            repeat(firstDay.dayOfWeek.value - 1) { grid.addView(View(root.context), cellParams(cellWidth)) }
            for (day in 1..month.lengthOfMonth()) {
                val date = month.atDay(day)
                val cell = TextView(root.context).apply {
                    text = day.toString()
                    gravity = Gravity.CENTER
                    contentDescription = date.toString()
                    // Unselectable dates are dimmed but stay clickable, so their taps reach the
                    // inactive-selected listener.
                    alpha = if (isSelectable(date)) 1f else INACTIVE_ALPHA
                    isSelected = isSelected(date)
                    setBackgroundColor(if (isSelected) SELECTED_COLOR else Color.TRANSPARENT)
                    setOnClickListener { onDayClicked(date) }
                }
                grid.addView(cell, cellParams(cellWidth))
            }
        }

        private fun cellParams(cellWidth: Int) = GridLayout.LayoutParams().apply {
            width = cellWidth
            height = cellWidth
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
        const val MAX_NIGHTS = 30L
        const val INACTIVE_ALPHA = 0.3f
        val SELECTED_COLOR = Color.parseColor("#4000A0E0")
        val TITLE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())
    }
}
