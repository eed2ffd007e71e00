// Stand-in for CrunchyCalendar (ru.cleverpumpkin:crunchycalendar), served only built on the old support library; nothing calls the view itself, so it shows nothing.
package ru.cleverpumpkin.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface c_2 {
        fun b(): CalendarDate

        fun c(): String

        fun a(): Int
    }
}
