package com.calbelor.ui.screen.filters

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Shared state of the filters screen: which rows it shows and how many hotels pass the filters.
 * One instance serves the screen and every filter row built from its component.
 */
class FiltersInteractor(
    buildInfo: BuildInfo,
    deviceInfo: DeviceInfo,
    private val filters: Filters,
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository,
    private val sort: Sort,
    strings: StringProvider
) {

    /**
     * Emits the rows, then the filtered hotels count, again whenever the search, the filters or
     * the filtered results change. Rows come first, so a row's view exists before its count.
     */
    fun viewModel(): Observable<FiltersViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream,
            filters.observe(),
            filtersRepository.filteredAndSortedHotelsStream
        ) { search, _, filteredHotels ->
            listOf(
                FiltersViewModel.Items(prepareItems(search)),
                FiltersViewModel.FiltersResult.FilteredHotelsCount(
                    filteredCount = filteredHotels.size,
                    totalCount = (search as? Search.Results)?.hotels?.size ?: 0
                )
            )
        }
            .concatMapIterable { it }
            .distinctUntilChanged()

    /**
     * Turns every filter off again, so all hotels of the search pass.
     */
    fun resetFilters() {
        filters.reset()
    }

    /**
     * Sort, price, reviews count, guest rating, hotel name and agencies are always listed (their
     * rows wait for results on their own); distance, districts and chains only when their filter
     * has something to offer, the staff's languages when the hotels name any.
     */
    private fun prepareItems(search: Search): List<FiltersItemModel> {
        val hasResults = search is Search.Results
        return mutableListOf<FiltersItemModel>().apply {
            add(FiltersItemModel.SortItem)
            add(FiltersItemModel.PriceFilter)
            if (hasResults && filters.distanceFilter.availableDistanceRange != null) {
                add(FiltersItemModel.DistanceFilter)
            }
            add(FiltersItemModel.ReviewsCountFilter)
            add(FiltersItemModel.RatingFilter)
            if (filters.districtFilters.state == Filter.State.AVAILABLE) {
                add(FiltersItemModel.DistrictsFilter)
            }
            if (filters.chainFilters.state == Filter.State.AVAILABLE) {
                add(FiltersItemModel.ChainsFilter)
            }
            add(FiltersItemModel.HotelNameFilter)
            add(FiltersItemModel.AgenciesFilter)
            if (hasResults && (search as Search.Results).hotels.any { it.hotel.amenitiesV2.languageAmenities.isNotEmpty() }) {
                add(FiltersItemModel.UserLanguageFilter)
            }
        }
    }
}
