/*
 * Holds the current filters and sort, plus relays that replay the latest filtered hotel list and
 * price data. Also checks, restores and removes a previous search's filter snapshot.
 */
package com.calbelor.core.filters

import com.calbelor.sdk.model.GodHotel
import com.jakewharton.rxrelay2.BehaviorRelay

interface FiltersRepository {
    val filteredAndSortedHotelsStream: BehaviorRelay<List<GodHotel>>
    val filters: Filters
    val sort: Sort
    val priceFilterDataStream: BehaviorRelay<List<Double>>

    fun restoreFiltersFromPreviousSearchSnapshot()
    fun hasPreviousSearchFiltersSnapshot(): Boolean
    fun canFiltersBeRestoredFromPreviousSearchSnapshot(): Boolean
    fun removePreviousSearchFiltersSnapshot()
}
