package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.sorttickets.SortType

/** The "custom sorting applied" card; sortName is the sorting in use. */
data class ClearSortViewModel(val sortName: SortType)
