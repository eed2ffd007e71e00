package cyvatix.flights.search.filters.data

/**
 * Remembers the filters last applied for a direction, so a new search in the same direction
 * starts with them.
 */
interface FiltersHistoryRepository {

    /**
     * Loads the filters saved for the current search's direction, to be taken into account by the
     * head filter created next.
     */
    fun loadLastUsedFilters()

    /**
     * Saves the current filters' state for the direction with the given hash of its search params.
     */
    fun saveFiltersForDirection(directionHash: String)
}
