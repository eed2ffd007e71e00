package cyvatix.flights.search.engine.model.result.diff

/**
 * The items of a collection that changed (added or removed) in one update.
 */
interface CollectionDiff<T> : Collection<T>, Diff
