package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository

/** Drives the clear-filters button of the side menu. */
class IsAnyFilterEnabledInteractor(private val filtersRepository: FiltersRepository) {

    fun isEnabled(): Boolean = filtersRepository.get().isEnabled
}
