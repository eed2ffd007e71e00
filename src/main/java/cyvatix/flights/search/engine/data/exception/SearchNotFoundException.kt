/*
 * An IllegalStateException whose message carries the missing sign's origin value.
 */
package cyvatix.flights.search.engine.data.exception

import cyvatix.flights.search.engine.model.SearchSign

class SearchNotFoundException(sign: SearchSign) : IllegalStateException("Search with sign ${sign.origin} not found")
