package com.calbelor.sdk

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Currency
import io.reactivex.Single
import java.util.Locale

/**
 * Currencies with their rates, loaded from the api once and kept for the life of the repository.
 * Rates are units of the currency per one unit of the base currency (the dollar).
 */
class CurrencyRepositoryImpl(calbelorApi: CalbelorApi) : CurrencyRepository {

    @Volatile
    private var currencies: Map<String, Currency> = emptyMap()

    /**
     * A failed load is not cached: the next subscriber asks the api again.
     */
    private val currenciesSingle: Single<List<Currency>> = Single.defer {
        if (currencies.isNotEmpty()) {
            Single.just(currencies.values.toList())
        } else {
            calbelorApi.currencies()
                .doOnSuccess { list -> currencies = list.associateBy { it.code } }
        }
    }

    override fun getCurrency(code: String): Currency? = currencies[code.uppercase(Locale.US)]

    override fun convertPrice(price: Double, from: Currency, to: Currency): Double {
        if (from.code == to.code) return price
        return price / from.rate * to.rate
    }

    override fun observeCurrencies(): Single<List<Currency>> = currenciesSingle
}
