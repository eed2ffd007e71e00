package cyvatix.flights.search.engine.scope

/**
 * Marker interface for search scope owners.
 */
interface SearchScopeOwner {
    fun addObserver(observer: SearchScopeObserver)
}
