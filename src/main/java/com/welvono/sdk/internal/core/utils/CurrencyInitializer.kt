/*
 * Filters a server currency list down to a fixed set of supported codes, caches it, and picks a
 * selected currency unless the user chose one. The choice follows the device's first locale and
 * falls back to a USD entry built by InitialCurrencies when that currency is not in the filtered
 * list.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import java.util.Currency
import java.util.Locale

internal class CurrencyInitializer(
    private val context: Context,
    private val commonPrefs: CommonPreferences
) {

    fun updateAvailableCurrencies(currencies: List<CurrencyDTO>) {
        // Codes outside supportedCurrencyCodes are dropped, so the cache and the locale match both
        // see only allowed codes.
        val resultList = currencies.filter { it.code in Companion.supportedCurrencyCodes }
        commonPrefs.cachedCurrencies = resultList
        if (commonPrefs.selectedCurrency == null || !commonPrefs.currencySelectedByUser) {
            val sdkLocale = context.resources.configuration.locales.get(0)
            val currencyInLocale: String = try {
                // getInstance throws for a locale with no country, for example plain "en", so that
                // case falls back to the code USD.
                Currency.getInstance(sdkLocale).currencyCode
            } catch (e: Exception) {
                Currency.getInstance(Locale("en", "US")).currencyCode  // fallback to USD
            }
            // Example: a de_DE locale yields EUR; if the filtered list holds EUR that entry is
            // selected, otherwise the auto-selected flag is set and the default USD entry is used.
            resultList.find { it.code == currencyInLocale }.let { currency ->
                if (currency != null) {
                    commonPrefs.selectedCurrency = currency
                } else {
                    commonPrefs.currencyAutoSelected = true
                    commonPrefs.selectedCurrency = (
                        InitialCurrencies.getDefaultCurrencyDto(
                            context
                        )
                    )
                }
            }
        }
    }

    /**
     * Changes nothing when a currency is already stored, and does not consult the cached list.
     */
    public fun setDefaultCurrencyIfUnset() {
        if (commonPrefs.selectedCurrency == null) {
            commonPrefs.currencyAutoSelected = true
            commonPrefs.selectedCurrency = (
                InitialCurrencies.getDefaultCurrencyDto(
                    context
                )
            )
        }
    }

    private companion object {
        val supportedCurrencyCodes = setOf(
            "USD", "EUR", "AED", "ALL", "AMD", "ARS", "AUD", "AZN", "BAM",
            "BDT", "BGN", "BHD", "BRL", "BYN", "CAD", "CHF", "CLP", "CNY",
            "COP", "CZK", "DKK", "DZD", "EGP", "GBP", "GEL", "GHS", "HKD",
            "HRK", "HTG", "HUF", "IDR", "ILS", "INR", "IQD", "IRR", "ISK",
            "JOD", "JPY", "KES", "KGS", "KRW", "KWD", "KZT", "LKR", "LYD",
            "MDL", "MNT", "MUR", "MXN", "MYR", "MZN", "NGN", "NOK", "NPR",
            "NZD", "OMR", "PEN", "PHP", "PKR", "PLN", "QAR", "RON", "RSD",
            "RUB", "SAR", "SEK", "SGD", "THB", "TJS", "TND", "TRY", "TWD",
            "UAH", "UZS", "VEF", "VND", "XOF", "ZAR", "ZMW"
        )
    }
}
