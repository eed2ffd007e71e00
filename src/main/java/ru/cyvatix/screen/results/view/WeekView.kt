/*
 * Shows a horizontal row of seven day-name labels and highlights the weekdays of given dates. The
 * constructor builds the labels once, starting from the locale's first day of the week. setData
 * first resets every label to the tertiary colour. It then colours the label for each date's
 * weekday, using getViewForDate to map a weekday to a child index by the same first-day rule the
 * constructor used.
 */
package ru.cyvatix.screen.results.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cyvatix.common.date.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import ru.cyvatix.base.R

@SuppressLint("SimpleDateFormat")
class WeekView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        // Transparent divider used as the gap between days
        val divider = GradientDrawable()
        // The divider's size sets the gap between labels, because dividers are shown only between
        // children.
        val size = resources.getDimensionPixelSize(R.dimen.direct_flights_week_day_gap)
        divider.setColor(Color.TRANSPARENT)
        divider.setSize(size, size)
        dividerDrawable = divider
        val currentCalendar = Calendar.getInstance(Locale.getDefault())
        val dayFormat = SimpleDateFormat(
            context.getString(R.string.format_day_name),
            DateUtils.getFormatSymbolsShort(context),
        )
        val startDayOfWeek = currentCalendar.firstDayOfWeek
        for (i in 0..6) {
            // Values past Saturday rely on the calendar's default lenient handling, which moves
            // into the next week. Only the day name is used, so the order still comes out right.
            currentCalendar[Calendar.DAY_OF_WEEK] = (startDayOfWeek + i)
            val day = dayFormat.format(currentCalendar.time)
            addView(createDayView(day))
        }
    }

    fun createDayView(day: String): TextView {
        val layoutRes = R.layout.direct_flight_day_view
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is not attached here; the constructor adds it with addView.
        val view = inflater.inflate(layoutRes, this, false) as TextView
        view.isAllCaps = true
        view.text = day
        return view
    }

    fun setData(dates: List<Date>) {
        // Reset sub views
        val childCount = childCount
        // Every label is reset first, so highlights from an earlier call do not stay.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) {
                child.setTextColor(ContextCompat.getColor(child.context, R.color.text_tertiary))
                child.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // Set views for dates
        for (date in dates) {
            val dayOfWeek = GregorianCalendar(Locale.getDefault())
            dayOfWeek.time = date
            val dayView = getViewForDate(dayOfWeek)
            if (dayView is TextView) {
                dayView.setTextColor(
                    ContextCompat.getColor(
                        dayView.getContext(),
                        R.color.white,
                    ),
                )
                dayView.setBackgroundResource(R.drawable.bg_direct_flight_accent_day)
            }
        }
    }

    fun getViewForDate(day: Calendar): View {
        val currentCalendar = Calendar.getInstance(Locale.getDefault())
        val firstWeekDay = currentCalendar.firstDayOfWeek
        // Example: if the first day is Monday (2) and the date is a Sunday (1), diff is -1. It
        // becomes 6, the last label. If the first day is Sunday, a Sunday gives 0.
        var diff = day[Calendar.DAY_OF_WEEK] - firstWeekDay
        diff = if (diff < 0) diff + 7 else diff
        return getChildAt(diff)
    }
}
