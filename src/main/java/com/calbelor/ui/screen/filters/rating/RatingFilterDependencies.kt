package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the guest rating row takes from the core modules: the current results and the filters
 * they are narrowed by.
 */
internal interface RatingFilterDependencies {

    fun searchRepository(): SearchRepository

    fun filtersRepository(): FiltersRepository

    fun rxSchedulers(): RxSchedulers
}
