package ru.cyvatix.screen.pricechart.viewmodel

import org.threeten.bp.LocalDate

/**
 * The dates and direct-flights switch chosen on the price chart; a one-way chart has no return
 * date.
 */
data class SelectionState(
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val isDirect: Boolean
)
