package cyvatix.flights.search.engine.model.result.diff

/**
 * What changed in a search result model between two updates.
 */
interface Diff
