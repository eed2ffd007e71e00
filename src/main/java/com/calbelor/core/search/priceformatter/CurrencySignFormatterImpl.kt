package com.calbelor.core.search.priceformatter

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.BuildInfo
import java.util.Currency
import java.util.Locale

/**
 * The sign of a currency in the user's locale ("$", "€"); the upper-case code when the locale has
 * no sign of its own for it, or when only the source currency is wanted.
 */
class CurrencySignFormatterImpl(
    private val buildInfo: BuildInfo,
    private val profilePreferences: ProfilePreferences,
    private val currencyRepository: CurrencyRepository
) : CurrencySignFormatter {

    override fun getSign(currency: String, useSourceCurrencyOnly: Boolean): String {
        val code = currency.uppercase(Locale.US)
        if (useSourceCurrencyOnly) return code
        val javaCurrency = runCatching { Currency.getInstance(code) }.getOrNull() ?: return code
        return javaCurrency.getSymbol(Locale.getDefault())
    }
}
