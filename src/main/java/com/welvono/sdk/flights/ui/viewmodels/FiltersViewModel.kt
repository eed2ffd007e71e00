/*
 * Holds the filter screen's mutable state in a ViewModel, so it outlives configuration changes:
 * route codes, the loaded search result, sort order (BEST by default), ticket info, active
 * filters, their boundaries and cities. resetFilters replaces only the filters with a fresh
 * FlightFilter and leaves every other field as it is.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo

internal class FiltersViewModel : ViewModel() {
    var originCode: String = ""
    var destinationCode: String = ""
    var searchResult: SearchResultsResponseDTO? = null
    var sorting: SearchResultsSorting = SearchResultsSorting.BEST
    var ticketsInfo: TicketsInfo = TicketsInfo()
    var filters: FlightFilter = FlightFilter()
    var filterBoundaries: FilterBoundariesDTO? = null
    var cities: List<CitiesDTO>? = null

    fun resetFilters() {
        filters = FlightFilter()
    }
}
