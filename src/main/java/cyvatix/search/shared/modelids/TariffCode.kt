package cyvatix.search.shared.modelids

/**
 * Fare code of a tariff as the gate names it.
 */
@JvmInline
value class TariffCode(val origin: String)
