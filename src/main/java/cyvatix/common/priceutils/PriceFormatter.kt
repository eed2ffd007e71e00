package cyvatix.common.priceutils

import cyvatix.common.currencies.CurrenciesRepository
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Formats prices that are already in the user's currency, as whole units with the grouping of
 * the device locale: "12,345" or, with the currency, "$12,345".
 */
class PriceFormatter @Inject constructor(
    private val currenciesRepository: CurrenciesRepository
) {

    /**
     * The price without currency. With [abbreviate], prices of a thousand or more are shown in
     * thousands with at most one decimal, e.g. "12.3K".
     */
    fun format(price: Double, abbreviate: Boolean = true): String {
        val locale = Locale.getDefault()
        return if (abbreviate && abs(price) >= THOUSAND) {
            val format = NumberFormat.getNumberInstance(locale).apply {
                maximumFractionDigits = 1
                minimumFractionDigits = 0
            }
            format.format(price / THOUSAND) + THOUSANDS_SUFFIX
        } else {
            NumberFormat.getIntegerInstance(locale).format(price.roundToLong())
        }
    }

    /**
     * The whole price with the sign of the user's currency, placed as the device locale does;
     * an unknown currency code is shown in upper case instead of a sign.
     */
    fun formatWithCurrency(price: Double): String {
        val locale = Locale.getDefault()
        val code = currenciesRepository.currentCurrencyCode.uppercase(Locale.ROOT)
        val currency = try {
            Currency.getInstance(code)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (currency == null) {
            return NumberFormat.getIntegerInstance(locale).format(price.roundToLong()) + " " + code
        }
        val format = NumberFormat.getCurrencyInstance(locale).apply {
            this.currency = currency
            maximumFractionDigits = 0
            minimumFractionDigits = 0
        }
        return format.format(price.roundToLong())
    }

    private companion object {
        const val THOUSAND = 1000.0
        const val THOUSANDS_SUFFIX = "K"
    }
}
