package cyvatix.search.shared.modelids

/**
 * IATA code of a carrier; key of the carriers map of a search result.
 */
@JvmInline
value class CarrierIata(val origin: String)
