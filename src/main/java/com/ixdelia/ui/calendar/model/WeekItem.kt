package com.ixdelia.ui.calendar.model

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/** A week row that starts on date; its days outside month are hidden. */
data class WeekItem(
    val date: LocalDate,
    val month: Month
)
