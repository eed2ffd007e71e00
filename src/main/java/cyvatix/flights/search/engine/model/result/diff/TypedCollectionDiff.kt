package cyvatix.flights.search.engine.model.result.diff

/**
 * The items of a collection that changed in one update, each keyed by its id with its own diff.
 */
interface TypedCollectionDiff<K, D : Diff> : Map<K, D>, Diff
