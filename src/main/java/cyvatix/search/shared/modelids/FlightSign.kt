package cyvatix.search.shared.modelids

/**
 * Signature of one flight; tariffs of a proposal are keyed by it.
 */
@JvmInline
value class FlightSign(val origin: String)
