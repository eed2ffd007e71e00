/*
 * Reformats a non-null passenger birthdate from day.month.year text to year-month-day text, and
 * passes null through unchanged.
 */
package ru.cyvatix.statistics.converter

import cyvatix.common.date.DateUtils

object PassengerBirthdateConverter {

    fun convert(value: String?): String? {
        return value?.let { birthdate ->
            val inputFormat = "dd.MM.yyyy"
            val outputFormat = "yyyy-MM-dd"
            DateUtils.convertDateFromTo(birthdate, inputFormat, outputFormat)
        }
    }
}
