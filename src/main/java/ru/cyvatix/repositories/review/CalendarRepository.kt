package ru.cyvatix.repositories.review

import android.content.ContentResolver

/**
 * The device calendars, through which a booked trip can be put into the user's calendar.
 */
class CalendarRepository(
    private val contentResolver: ContentResolver
)
