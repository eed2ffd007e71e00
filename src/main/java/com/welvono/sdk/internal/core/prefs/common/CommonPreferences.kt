/*
 * Declares the shared settings store: the current selections, cached currencies, choice flags, a
 * device id and two display prices, each price paired with a read-only StateFlow for observers.
 */
package com.welvono.sdk.internal.core.prefs.common

import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import kotlinx.coroutines.flow.StateFlow

internal interface CommonPreferences {

    var selectedLanguage: String?

    var selectedCurrency: CurrencyDTO?

    var selectedCountry: CountryDTO?

    var cachedCurrencies: List<CurrencyDTO>

    var currencySelectedByUser: Boolean

    var countrySelectedByUser: Boolean

    var currencyAutoSelected: Boolean

    var deviceId: String

    var flightDisplayPrice: Int
    val flightDisplayPriceFlow: StateFlow<Int>

    var hotelDisplayPrice: Int
    val hotelDisplayPriceFlow: StateFlow<Int>

    fun clear()
}
