package cyvatix.flights.booking.assisted.model

/**
 * Amount is kept as a Double next to its currency code, so formatting needs both.
 */
data class PriceModel(
    val amount: Double,
    val currency: String
)
