/*
 * Wraps a result id string; SearchResultMapper fills it with the chunk id, or with the search sign
 * when the chunk id is null.
 */
package cyvatix.flights.search.engine.model.result

@JvmInline
value class SearchResultId(val origin: String)
