package ru.cyvatix.repositories.alternativeflights.model

import org.threeten.bp.LocalDate

/**
 * A cheaper alternative to the current search: other dates (from the nearest prices) or another
 * route (from mobile intelligence, with its [distance] from the searched origin and the share of
 * travellers from there, [coverage] in percent).
 */
data class AlternativeFlight(
    val origin: String,
    val destination: String,
    val departDate: LocalDate,
    val returnDate: LocalDate?,
    val price: Long,
    val isDirect: Boolean,
    val distance: Int? = null,
    val coverage: Int? = null,
)
