package cyvatix.search.shared.modelids

/**
 * Id used to order a proposal at its gate (the click and purchase requests send it).
 */
@JvmInline
value class OrderId(val origin: String)
