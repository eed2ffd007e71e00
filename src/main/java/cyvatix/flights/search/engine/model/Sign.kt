package cyvatix.flights.search.engine.model

/**
 * Short name of [SearchSign] used by the interaction use cases.
 */
typealias Sign = SearchSign
