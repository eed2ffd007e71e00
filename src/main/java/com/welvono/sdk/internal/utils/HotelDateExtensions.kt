package com.welvono.sdk.internal.utils

import ru.cleverpumpkin.calendar.CalendarDate
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The longest stay a hotel search allows, in nights. */
private const val MAX_STAY_DAYS = 30L

/**
 * The date 30 days later: the default check-out that the hotel calendar puts after a check-in.
 */
internal fun LocalDate.plusThirtyDays(): LocalDate = plusDays(MAX_STAY_DAYS)

/**
 * The calendar day as a LocalDate in the device's time zone.
 */
internal fun CalendarDate.toLocalDate(): LocalDate =
    Instant.ofEpochMilli(d().time).atZone(ZoneId.systemDefault()).toLocalDate()
