package cyvatix.flights.search.filters.data

/**
 * The filter states last applied for the same direction, offered on the filters screen to be
 * applied again. They are forgotten once the user applies filters of their own.
 */
class PreviousFiltersStateRepository(private val filtersRepository: FiltersRepository) {

    @Volatile
    private var snapshot: Map<String, String> = emptyMap()

    /**
     * Called with the states saved for the direction when the filters of a new search are built.
     */
    fun set(states: Map<String, String>) {
        snapshot = states
    }

    fun canBeRestored(): Boolean = snapshot.isNotEmpty()

    /**
     * Lays the saved states over the current filters and tells observers of the filters.
     */
    fun restore() {
        if (!canBeRestored()) return
        filtersRepository.get().restoreStateFromSnapshot(snapshot)
        filtersRepository.notifyHeadFilterChanged()
    }

    fun reset() {
        snapshot = emptyMap()
    }
}
