/*
 * Groups the search accessors: price and currency-sign formatters plus an interactor that provides
 * a progress stream; implementations decide how each instance is supplied.
 */
package com.calbelor.core.search

import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor

interface CoreSearchApi {
    fun priceFormatter(): PriceFormatter
    fun currencySignFormatter(): CurrencySignFormatter
    fun searchProgressBarInteractor(): SearchProgressBarInteractor
}
