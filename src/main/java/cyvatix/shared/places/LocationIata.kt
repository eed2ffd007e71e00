package cyvatix.shared.places

/**
 * IATA code of an airport or a city; wraps the raw string, with no check on its length or case.
 */
@JvmInline
value class LocationIata(val origin: String)
