package ru.cyvatix.screen.results.viewmodel

/**
 * The "filters applied" card: how many tickets passed the filters out of how many were found.
 * Both counts are null when only filter presets are set.
 */
data class ClearFiltersViewModel(
    val filteredTicketsCount: Int?,
    val ticketsCount: Int?
)
