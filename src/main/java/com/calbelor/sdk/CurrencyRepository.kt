/*
 * Finds a currency by code, which may yield none, converts prices between two currencies and
 * provides the currency list as a one-shot Single.
 */
package com.calbelor.sdk

import com.calbelor.api.model.Currency
import io.reactivex.Single

interface CurrencyRepository {

    fun getCurrency(code: String): Currency?

    fun convertPrice(price: Double, from: Currency, to: Currency): Double

    fun observeCurrencies(): Single<List<Currency>>
}
