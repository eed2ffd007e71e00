/*
 * Turns a single date or a date range into display text, choosing how much of the month and year
 * to show; every pattern goes through DateUtils.fromPattern and so follows the default locale.
 */
package com.ixdelia.utils.kotlin

import org.threeten.bp.LocalDate

object DateToStringFormatter {

    fun format(startDate: LocalDate, endDate: LocalDate?, showDifferentYear: Boolean): String {
        // A null end date means a single day rather than a range.
        return if (endDate == null) {
            formatDate(startDate, showDifferentYear)
        } else  {
            formatPeriod(startDate, endDate)
        }
    }

    fun formatPeriod(startDate: LocalDate, endDate: LocalDate): String {
        val leftSide: String
        val rightSide: String
        val dash: String
        // Both the year and the month are compared, so 30 Jan 2023 to 5 Jan 2024 takes the
        // different-month branch.
        if (startDate.year == endDate.year && startDate.monthValue == endDate.monthValue) {
            leftSide = "${startDate.dayOfMonth}"
            rightSide = "${endDate.format(DateUtils.fromPattern("d MMMM"))}"
            dash = "–"
        } else {
            val dtf = DateUtils.fromPattern("d MMM")
            leftSide = "${startDate.format(dtf)}"
            rightSide = "${endDate.format(dtf)}"
            dash = " — "
        }
        // Every dot in the result is removed, including any that the "MMM" pattern puts into
        // abbreviated month names.
        return "$leftSide$dash$rightSide".replace(".", "")
    }

    fun formatDate(date: LocalDate, showDifferentYear: Boolean = true): String {
        // The year appears only when requested and the date is outside the current year.
        val pattern = if (showDifferentYear && date.year != LocalDate.now().year) {
            "d MMMM yyyy"
        } else {
            "d MMMM"
        }
        return date.format(DateUtils.fromPattern(pattern))
    }
}
