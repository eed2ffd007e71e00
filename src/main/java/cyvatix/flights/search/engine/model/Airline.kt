/*
 * Wraps an airline code string in a value type with structural equality.
 */
package cyvatix.flights.search.engine.model

data class Airline(val code: String)
