package cyvatix.search.shared.modelids

/**
 * Id of a gate (agency or airline selling tickets); key of the gates map of a search result.
 */
@JvmInline
value class GateId(val origin: String)
