/*
 * Declares getSign, which maps a currency string to a sign string; useSourceCurrencyOnly defaults
 * to false.
 */
package com.calbelor.core.search.priceformatter

interface CurrencySignFormatter {
    fun getSign(currency: String, useSourceCurrencyOnly: Boolean = false): String
}
