package cyvatix.flights.search.engine.model

/**
 * A language the results are asked in, as an ISO 639-1 code (for example "en").
 */
data class Language(val code: String)
