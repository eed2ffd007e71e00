package com.calbelor.utils

import java.util.Currency
import java.util.Locale

object LocaleUtils {

    private const val FALLBACK_CURRENCY = "USD"

    /**
     * The currency code of the device's country, or USD when the locale names no country or the
     * country has no currency of its own.
     */
    @JvmStatic
    fun defaultCurrency(): String =
        try {
            Currency.getInstance(Locale.getDefault())?.currencyCode ?: FALLBACK_CURRENCY
        } catch (e: IllegalArgumentException) {
            FALLBACK_CURRENCY
        }
}
