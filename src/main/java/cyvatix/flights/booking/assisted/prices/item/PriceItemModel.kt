package cyvatix.flights.booking.assisted.prices.item

import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * One line of the price breakdown: what is paid for, and how much.
 */
data class PriceItemModel(
    val label: String,
    val price: Price
)
