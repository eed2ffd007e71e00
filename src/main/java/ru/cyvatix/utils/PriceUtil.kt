package ru.cyvatix.utils

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.common.priceutils.PriceFormatter
import ru.cyvatix.core.search.params.Passengers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Static price formatting for views and Java code that have no injected formatter.
 *
 * Unified prices (in the default currency, for all paid passengers) are converted into the user's
 * currency, follow the "price per passenger" setting and are formatted with the currency sign.
 * [init] is called once at app start with the app-wide currency repositories.
 */
object PriceUtil {

    private lateinit var converter: CurrencyPriceConverter
    private lateinit var calculator: PassengerPriceCalculator
    private lateinit var formatter: PriceFormatter
    private lateinit var preferences: AppPreferences

    @JvmStatic
    fun init(
        currenciesRepository: CurrenciesRepository,
        currencyRatesRepository: CurrencyRatesRepository,
        appPreferences: AppPreferences
    ) {
        converter = CurrencyPriceConverter(currenciesRepository, currencyRatesRepository)
        calculator = PassengerPriceCalculator(appPreferences)
        formatter = PriceFormatter(currenciesRepository)
        preferences = appPreferences
    }

    /** A unified price in the user's currency, rounded to a whole unit. */
    @JvmStatic
    fun getPriceInAppCurrency(unifiedPrice: Long): Long = converter.convertFromDefault(unifiedPrice).roundToLong()

    /**
     * A unified price for [passengersCount] paid passengers, converted into the user's currency,
     * divided per passenger when the setting asks for it, with the currency sign.
     */
    @JvmStatic
    @JvmOverloads
    fun formatPriceWithCurrency(unifiedPrice: Long, passengersCount: Int = 1): String =
        formatConvertedPrice(getPriceInAppCurrency(unifiedPrice), passengersCount)

    @JvmStatic
    fun formatPriceWithCurrency(unifiedPrice: Long, passengers: Passengers): String =
        formatPriceWithCurrency(unifiedPrice, passengers.paidPassengersCount)

    /** The same as [formatPriceWithCurrency] for a price that is already in the user's currency. */
    @JvmStatic
    fun formatConvertedPrice(price: Long, passengersCount: Int): String =
        formatter.formatWithCurrency(calculator.totalToPerPassenger(price, passengersCount, ceil = true))

    /**
     * A price in its own currency (booking and payment amounts), not converted: whole amounts
     * without decimals, others with the currency's usual decimals; an unknown code follows the
     * amount in upper case.
     */
    @JvmStatic
    fun formatPriceInCurrency(value: Double, currencyCode: String): String {
        val locale = Locale.getDefault()
        val code = currencyCode.uppercase(Locale.ROOT)
        val currency = try {
            Currency.getInstance(code)
        } catch (e: IllegalArgumentException) {
            null
        }
        val isWhole = value == Math.floor(value)
        if (currency == null) {
            val format = NumberFormat.getNumberInstance(locale).apply {
                minimumFractionDigits = 0
                maximumFractionDigits = if (isWhole) 0 else 2
            }
            return format.format(value) + " " + code
        }
        val format = NumberFormat.getCurrencyInstance(locale).apply {
            this.currency = currency
            val digits = currency.defaultFractionDigits.coerceAtLeast(0)
            minimumFractionDigits = if (isWhole) 0 else digits
            maximumFractionDigits = if (isWhole) 0 else digits
        }
        return format.format(value)
    }

    /**
     * Whether a price needs the "average per passenger" note: only in per-passenger mode with more
     * than one paid passenger.
     */
    @JvmStatic
    fun needShowAvgPrice(passengers: Passengers): Boolean =
        preferences.totalPricePerPassenger.get() && passengers.paidPassengersCount > 1
}
