package cyvatix.flights.search.engine.model

/**
 * Payment method a gate accepts, as the raw code the server sends (e.g. a card type).
 */
@JvmInline
value class PaymentMethod(val origin: String)
