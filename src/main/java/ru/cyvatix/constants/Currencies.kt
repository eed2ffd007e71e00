package ru.cyvatix.constants

import cyvatix.common.currencies.CurrenciesRepository

/**
 * Currencies of the search API.
 */
object Currencies {

    /** The currency the prices of the search API are based on. */
    fun getDefaultCurrency(): String = CurrenciesRepository.DEFAULT_CURRENCY_CODE
}
