package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * Shown above the tickets when nothing matched the filters and the closest tickets are listed
 * instead (soft filtering).
 */
object SoftFiltersViewModel : ResultItem
