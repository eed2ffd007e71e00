// Stand-in for CrunchyCalendar (ru.cleverpumpkin:crunchycalendar), served only built on the old support library; member names are the ones the decompiled callers use.
package ru.cleverpumpkin.calendar

import java.util.Calendar
import java.util.Date

class CalendarDate(date: Date) {
    private val dayStart: Long = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    fun d(): Date = Date(dayStart)

    fun F(days: Int): CalendarDate = CalendarDate(Calendar.getInstance().run {
        timeInMillis = dayStart
        add(Calendar.DAY_OF_MONTH, days)
        time
    })

    override fun equals(other: Any?): Boolean = other is CalendarDate && other.dayStart == dayStart

    override fun hashCode(): Int = dayStart.hashCode()

    override fun toString(): String = String.format("%tF", dayStart)

    companion object b {
        fun a(): CalendarDate = CalendarDate(Date())
    }
}
