package cyvatix.flights.search.engine.data.exception

import cyvatix.flights.search.engine.model.SearchSign

/**
 * Thrown when no result is stored for the sign: the search was never started, was recycled, or
 * has not produced its first result yet.
 */
class SearchResultNotFoundException(sign: SearchSign) : IllegalStateException("No search result for $sign")
