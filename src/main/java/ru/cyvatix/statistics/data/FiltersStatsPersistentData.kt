package ru.cyvatix.statistics.data

/**
 * The filters applied last on the filters screen, as statistics names.
 */
class FiltersStatsPersistentData {

    var appliedFilters: List<String> = emptyList()
}
