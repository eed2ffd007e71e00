package ru.cyvatix.screen.currencies

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.currencies.Currency
import cyvatix.common.locale.LocaleRepository
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Locale

/**
 * The user's currency with its name in the current language, for the settings rows.
 */
class CurrenciesInteractor(
    private val currenciesRepository: CurrenciesRepository,
    private val localeRepository: LocaleRepository,
) {

    /**
     * Read on subscription, so a currency chosen after the call is the one emitted.
     */
    val currentCurrency: Single<Currency>
        get() = Single.fromCallable { createCurrency(currenciesRepository.currentCurrencyCode) }

    /**
     * Empty when [code] is blank.
     */
    fun getCurrencyByCode(code: String): Maybe<Currency> =
        Maybe.fromCallable { code.takeIf(String::isNotBlank)?.lowercase(Locale.US)?.let(::createCurrency) }

    private fun createCurrency(code: String): Currency {
        val locale = Locale(localeRepository.currentLanguage)
        val name = runCatching { java.util.Currency.getInstance(code.uppercase(Locale.US)).getDisplayName(locale) }
            .getOrNull()
            ?.replaceFirstChar { it.titlecase(locale) }
            ?: code.uppercase(Locale.US)
        return Currency(code = code, name = name)
    }
}
