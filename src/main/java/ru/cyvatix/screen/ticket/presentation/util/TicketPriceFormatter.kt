package ru.cyvatix.screen.ticket.presentation.util

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.shared.price.Price

/**
 * Formats the prices of the ticket screen: the price for all passengers, converted from the
 * default currency to the user's one and shown in full with the currency sign, e.g. "$12,345".
 */
class TicketPriceFormatter(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter
) {

    fun format(price: Price): String {
        val convertedValue = currencyPriceConverter.convertFromDefault(price.forAll)
        return priceFormatter.formatWithCurrency(convertedValue)
    }
}
