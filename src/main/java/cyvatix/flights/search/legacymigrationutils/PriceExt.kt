/*
 * Extensions wrap any Number as a Price; the String overload wraps the code in Currency and
 * delegates to the first.
 */
package cyvatix.flights.search.legacymigrationutils

import cyvatix.shared.price.Currency
import cyvatix.shared.price.Price

fun Number.toPrice(currency: Currency, units: Int): Price {
    return Price(value = toDouble(), currency = currency, units = units)
}

fun Number.toPrice(currency: String, units: Int): Price {
    return toPrice(Currency(currency), units)
}
