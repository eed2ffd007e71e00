package ru.cyvatix.repositories.review

import android.content.ContentResolver
import android.provider.CalendarContract

/**
 * The device calendars, through which a booked trip can be put into the user's calendar.
 */
class CalendarRepository(
    private val contentResolver: ContentResolver
) {

    /** Ids of the calendars the user can write to; empty without the calendar permission. */
    fun writableCalendarIds(): List<Long> = try {
        contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            null
        )?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getLong(0) else null }.toList()
        }.orEmpty()
    } catch (e: SecurityException) {
        emptyList()
    }
}
