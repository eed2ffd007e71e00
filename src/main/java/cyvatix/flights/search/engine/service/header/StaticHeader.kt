package cyvatix.flights.search.engine.service.header

/**
 * A header with the same value on every request.
 */
open class StaticHeader(val name: String, val value: String)
