/*
 * Holds the additional services for an assisted booking with ticket, insurance and baggage totals,
 * and builds a PricesDataModel from them once, at construction.
 */
package cyvatix.flights.booking.assisted.services.model

import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel

data class ServicesDataModel(
    val additionalServiceItemModels: List<AdditionalServiceItemModel>,
    val totalTicketsPrice: Price,
    val totalInsurancesPrice: Price?,
    val totalAdditionalBaggagePrice: Price?,
) {
    /**
     * Only checked services count: none checked gives a null services price, not zero; checked
     * prices 10 and 15 give 25 in the first one's currency, whatever the second's.
     */
    val prices = PricesDataModel(
        totalTicketsPrice = totalTicketsPrice,
        insurancesPrice = totalInsurancesPrice,
        additionalServicesPrice = additionalServiceItemModels
            .filter { it.isChecked }
            .takeIf { it.isNotEmpty() }
            ?.map { it.additionalService.price }
            ?.let { prices ->
                Price(
                    currencyCode = prices.first().currencyCode,
                    value = prices.sumOf(Price::value),
                )
            },
        additionalBaggagePrice = totalAdditionalBaggagePrice,
    )
}
