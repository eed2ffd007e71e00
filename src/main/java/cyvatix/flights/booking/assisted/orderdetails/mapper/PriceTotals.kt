package cyvatix.flights.booking.assisted.orderdetails.mapper

import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * The sum of the prices in the currency of the first one, or null for an empty list (no
 * currency is known then).
 */
internal fun List<Price>.getTotalIfNotEmpty(): Price? =
    takeIf { it.isNotEmpty() }?.let { prices -> Price(prices.first().currencyCode, prices.sumOf { it.value }) }
