package cyvatix.flights.booking.assisted.prices.model

import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * The price breakdown of a booking: the tickets and each optional extra, null when none of it is
 * booked. The total is given in the tickets' currency, e.g. tickets 100 and insurance 10 give 110.
 */
data class PricesDataModel(
    val totalTicketsPrice: Price,
    val insurancesPrice: Price?,
    val additionalServicesPrice: Price?,
    val additionalBaggagePrice: Price?,
) {

    val totalInsurancesPrice: Price?
        get() = insurancesPrice

    val totalAdditionalServicesPrice: Price?
        get() = additionalServicesPrice

    val totalAdditionalBaggagePrice: Price?
        get() = additionalBaggagePrice

    val totalPrice: Price
        get() = Price(
            currencyCode = totalTicketsPrice.currencyCode,
            value = listOfNotNull(totalTicketsPrice, insurancesPrice, additionalServicesPrice, additionalBaggagePrice)
                .sumOf(Price::value),
        )
}
