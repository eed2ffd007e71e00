/*
 * Declares price-to-string formatting whose defaults abbreviate low prices, don't force source
 * currency and use zero fraction digits.
 */
package com.calbelor.core.search.priceformatter

interface PriceFormatter {
    fun format(
        price: Double,
        currency: String,
        abbreviateLowPrices: Boolean = true,
        useSourceCurrencyOnly: Boolean = false,
        defaultFractionDigits: Int = 0
    ): String

    fun formatForBookingConfirm(price: Double, currency: String): String
}
