/*
 * Date-time helpers built on threetenbp: parsing ISO strings, getting today in several senses,
 * measuring gaps in days or minutes, turning epoch milliseconds into local date-times, and making
 * locale-aware formatters. The actualToday path compares the local date with the date in the
 * GMT-12 zone to decide whether yesterday is still under way somewhere.
 */
package com.ixdelia.utils.kotlin

import java.util.Locale
import kotlin.math.abs
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DecimalStyle
import org.threeten.bp.temporal.ChronoUnit

object DateUtils {

    fun parseDateTime(isoDate: String, isoTime: String): LocalDateTime {
        // Both strings must be ISO-8601, or parse throws a DateTimeParseException.
        return LocalDateTime.of(LocalDate.parse(isoDate), LocalTime.parse(isoTime))
    }

    fun today(): LocalDate = LocalDate.now()

    fun actualToday(): LocalDate = actualToday(ZonedDateTime.now())

    // The earliest date that is still current somewhere on Earth
    fun actualToday(now: ZonedDateTime): LocalDate {
        // For example, at 05:00 on the 10th in UTC+3 it is 14:00 on the 9th in GMT-12, so the 9th
        // is returned.
        return if (isPreviousDayActualAnywhereOnThePlanet(now)) {
            now.toLocalDate().minusDays(1L)
        } else {
            now.toLocalDate()
        }
    }

    fun tomorrow() = LocalDate.now().plusDays(1)

    fun daysBetween(day1: LocalDate, day2: LocalDate, inclusive: Boolean = false): Int {
        // Argument order does not matter because the absolute value is taken; inclusive adds one,
        // so the same day gives 0 or 1.
        return abs(ChronoUnit.DAYS.between(day1, day2).toInt()) + if (inclusive) 1 else 0
    }

    fun minutesBetween(date1: LocalDateTime, date2: LocalDateTime): Int =
        abs(ChronoUnit.MINUTES.between(date1, date2).toInt())

    fun fromUtcTime(timestamp: Long): LocalDateTime {
        val instant = Instant.ofEpochMilli(timestamp)
        return instant.atZone(Clock.systemUTC().zone).toLocalDateTime()
    }

    fun fromTime(timestamp: Long): LocalDateTime {
        val instant = Instant.ofEpochMilli(timestamp)
        return instant.atZone(Clock.systemDefaultZone().zone).toLocalDateTime()
    }

    /**
     * The formatter uses the default locale for both text and digits.
     */
    fun fromPattern(pattern: String): DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            .withDecimalStyle(DecimalStyle.ofDefaultLocale())

    // GMT-12 is the last zone to enter a new day
    fun isPreviousDayActualAnywhereOnThePlanet(now: ZonedDateTime) : Boolean {
        val tsnow = now.toLocalDate()
        val gmtTs = now.withZoneSameInstant(ZoneId.of("GMT-12")).toLocalDate()
        return tsnow != gmtTs
    }

    fun isPreviousDayActualAnywhereOnThePlanet() : Boolean {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        return isPreviousDayActualAnywhereOnThePlanet(now)
    }
}
