/*
 * Lists what the price filter graph needs from outside: currency and price formatters, the search,
 * profile and filters repositories, and Rx schedulers. PriceFilterDependenciesComponent implements
 * it, and PriceFilterComponent takes it as its only dependency.
 */
package com.calbelor.ui.screen.filters.price

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

internal interface PriceFilterDependencies {
    fun currencySignFormatter(): CurrencySignFormatter
    fun priceFormatter(): PriceFormatter
    fun searchRepository(): SearchRepository
    fun profilePreferences(): ProfilePreferences
    fun filtersRepository(): FiltersRepository
    fun rxSchedulers(): RxSchedulers
}
