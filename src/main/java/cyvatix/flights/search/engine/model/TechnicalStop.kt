package cyvatix.flights.search.engine.model

/**
 * A stop of a flight without a change of plane; airport is the IATA code of the stop.
 */
data class TechnicalStop(val airport: String)
