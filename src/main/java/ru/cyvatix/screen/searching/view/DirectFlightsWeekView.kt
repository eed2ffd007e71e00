/*
 * Draws a horizontal strip with a direction icon followed by seven short weekday labels, and
 * highlights the weekdays that have flights. The init block creates the container and adds the
 * icon as child 0. It then inflates one label per weekday, starting from the locale's first day of
 * week, so children 1 to 7 follow the locale's week order. setData dims every label, returns each
 * given date's label to full opacity through getViewForDate, and then sets or hides the icon.
 */
package ru.cyvatix.screen.searching.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.date.DateUtils
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import ru.cyvatix.base.R

class DirectFlightsWeekView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val container: LinearLayout
    val icon: ImageView

    init {
        container = createContainer()
        addView(container)
        icon = createDirectionImageView()
        container.addView(icon)

        val locale = Locale.getDefault()
        val calendar = Calendar.getInstance(locale)
        // The pattern comes from a resource. The weekday symbols are replaced below, so the names
        // come from app resources rather than the platform defaults.
        val format = SimpleDateFormat(context.getString(R.string.format_day_name), locale)

        // Chinese locale gets its own short weekday names
        if (locale.language == "zh") {
            format.dateFormatSymbols = getFormatSymbolsShortForZhLocale(context)
        } else {
            format.dateFormatSymbols = DateUtils.getFormatSymbolsShort(context)
        }

        val firstDayOfWeek = calendar.firstDayOfWeek
        // getDayOfWeek does not wrap. For example, with MONDAY (2) as the first day and i = 6 it
        // gives 8, one past SATURDAY (7). Calendar.set accepts this value because Calendar is
        // lenient by default.
        for (i in 0..6) {
            calendar.set(Calendar.DAY_OF_WEEK, getDayOfWeek(firstDayOfWeek, i))
            val dayText = format.format(calendar.time)
            container.addView(createDayView(dayText, i))
        }
    }

    fun createDayView(dayText: String, pos: Int): TextView {
        val dayView = (container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.direct_flight_day_view, container, false) as TextView
        dayView.text = dayText
        // The first label gets no left margin, because the icon's right margin already separates
        // it from the icon.
        if (pos > 0) {
            val params = dayView.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = resources.getDimensionPixelSize(R.dimen.week_day_left_margin)
            dayView.requestLayout()
        }
        return dayView
    }

    fun getFormatSymbolsShortForZhLocale(context: Context): DateFormatSymbols {
        val df = DateFormatSymbols(Locale.getDefault())

        df.shortMonths = context.resources.getStringArray(R.array.months_short_3)

        // the first element of the array must be an empty String
        val dayNamesShort = arrayOf("", "日", "一", "二", "三", "四", "五", "六")
        // Index 0 is unused because this array is indexed by the Calendar day constants, SUNDAY =
        // 1 through SATURDAY = 7.
        df.shortWeekdays = dayNamesShort
        return df
    }

    fun createContainer(): LinearLayout {
        val containerParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        containerParams.gravity = Gravity.CENTER_VERTICAL

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = containerParams
        linearLayout.gravity = Gravity.CENTER
        linearLayout.orientation = LinearLayout.HORIZONTAL

        return linearLayout
    }

    fun createDirectionImageView(): ImageView {
        val imageView = ImageView(context)
        // Converts 16 dp to pixels. For example, a density of 2.0 gives 32 px.
        val size = (DIRECTION_IMAGE_SIZE * resources.displayMetrics.density).toInt()
        val containerParams = LinearLayout.LayoutParams(size, size)
        // A right margin equal to the icon size spaces the icon away from the first weekday label.
        containerParams.setMargins(0, 0, size, 0)
        imageView.layoutParams = containerParams

        return imageView
    }

    fun getDayOfWeek(firstDayOfWeek: Int, offset: Int): Int {
        return firstDayOfWeek + offset
    }

    fun setData(dates: List<Date>, direction: Direction) {
        // The loop starts at 1 to skip the icon. Every label is dimmed first, so only the dates
        // passed in end up at full opacity.
        for (i in 1 until container.childCount) {
            val child = container.getChildAt(i)
            child.alpha = 0.3f
        }

        // Only the weekday of each date matters. Dates in different weeks that fall on the same
        // weekday light the same label.
        for (date in dates) {
            val calendar = GregorianCalendar(Locale.getDefault())
            calendar.time = date
            val dayView = getViewForDate(calendar)
            dayView.alpha = 1f
        }

        // NONE reaches the else branch and hides the icon. DEPART and RETURN only swap the image.
        when (direction) {
            Direction.DEPART -> icon.setImageResource(R.drawable.plane_depart)
            Direction.RETURN -> icon.setImageResource(R.drawable.plane_return)
            else -> icon.visibility = GONE
        }

        // The icon is made visible again because an earlier call with NONE may have left it GONE.
        if (direction != Direction.NONE) {
            icon.visibility = VISIBLE
        }
    }

    fun getViewForDate(calendar: Calendar): View {
        val curCalendar = Calendar.getInstance(Locale.getDefault())
        val firstDayOfWeek = curCalendar.firstDayOfWeek
        // The position is computed against the same default-locale first day used in init. For
        // example, on a Monday-first calendar (2), a Sunday (1) gives 1 - 2 = -1, then +7 = 6,
        // which maps to child 7.
        var position = calendar[Calendar.DAY_OF_WEEK] - firstDayOfWeek
        if (position < 0) {
            position += 7
        }
        // child 0 is the direction icon
        return container.getChildAt(position + 1)
    }

    enum class Direction {
        DEPART, RETURN, NONE
    }

    companion object {
        private const val DIRECTION_IMAGE_SIZE = 16
    }
}
