package cyvatix.flights.search.engine.model.result.diff

/**
 * What changed in one flight of a ticket in one update: the tags added to it (null when none).
 */
interface FlightDiff : Diff {
    val tagsDiff: CollectionDiff<Any?>?
}
