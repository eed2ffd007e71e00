/*
 * Turns a total price into a display string for one passenger: the total is first split per paid
 * passenger, then converted from the default currency to the current one, then formatted with its
 * currency.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.common.priceutils.PriceFormatter

class CreateDisplayPriceStringInteractor(
    private val priceFormatter: PriceFormatter,
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val passengerPriceCalculator: PassengerPriceCalculator
) {
    operator fun invoke(price: Long, paidPassengersCount: Int): String {
        val perPassengerPriceInDefaultCurrency = passengerPriceCalculator.totalToPerPassenger(price, paidPassengersCount)
        val perPassengerPriceInCurrentCurrency = currencyPriceConverter.convertFromDefault(perPassengerPriceInDefaultCurrency)
        return priceFormatter.formatWithCurrency(perPassengerPriceInCurrentCurrency)
    }
}
