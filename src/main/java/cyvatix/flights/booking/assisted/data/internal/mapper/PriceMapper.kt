/*
 * Converts a price DTO into the domain Price, interning the currency code so that repeated codes
 * share one String.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.PriceDto
import cyvatix.flights.booking.assisted.domain.model.Price

object PriceMapper {
    fun Price(priceDto: PriceDto): Price = Price(
        currencyCode = priceDto.currencyCode.intern(),
        value = priceDto.value
    )
}
