package cyvatix.common.priceutils

import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.currencies.CurrencyRatesRepository
import javax.inject.Inject

/**
 * Converts prices given in the default currency (unified prices) into the user's currency.
 */
class CurrencyPriceConverter @Inject constructor(
    private val currenciesRepository: CurrenciesRepository,
    private val currencyRatesRepository: CurrencyRatesRepository
) {

    /**
     * [price] times the rate of the user's currency. The default currency converts to itself;
     * so does any currency whose rate has not been received yet.
     */
    fun convertFromDefault(price: Double): Double {
        val currencyCode = currenciesRepository.currentCurrencyCode
        if (currencyCode == CurrenciesRepository.DEFAULT_CURRENCY_CODE) return price
        val rate = currencyRatesRepository.getRate(currencyCode) ?: return price
        return price * rate
    }

    fun convertFromDefault(price: Long): Double = convertFromDefault(price.toDouble())
}
