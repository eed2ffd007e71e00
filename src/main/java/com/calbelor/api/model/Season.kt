package com.calbelor.api.model

import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * A season of a city (e.g. "beach" or "ski") between [startDate] and [endDate], both inclusive.
 */
data class Season(
    val category: String,
    val title: String,
    val startDate: LocalDate,
    val endDate: LocalDate
) : Serializable {

    fun contains(date: LocalDate): Boolean = !date.isBefore(startDate) && !date.isAfter(endDate)
}
