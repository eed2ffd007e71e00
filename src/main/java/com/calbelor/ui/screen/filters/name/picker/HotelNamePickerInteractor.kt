package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.name.picker.adapter.HotelNameItem
import io.reactivex.Observable

/**
 * Suggests the hotels of the current results whose names contain the query; a submitted name
 * becomes the name filter's value (a blank one turns the filter off) and closes the picker.
 */
class HotelNamePickerInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository
) : HotelNamePickerContract.Interactor {

    override fun viewModel(
        queryChanges: Observable<String>,
        querySubmits: Observable<String>
    ): Observable<HotelNamePickerViewModel> {
        val initial = HotelNamePickerViewModel.Initial(
            filtersRepository.filters.hotelNameFilter.params.orEmpty()
        )
        // nothing typed: no search, the overlay dims the filters instead
        val search = queryChanges
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .map { query -> HotelNamePickerViewModel.Search(findHotels(query)) }
        val close = querySubmits
            .take(1)
            .map { name ->
                filtersRepository.filters.hotelNameFilter.params = name.trim().takeIf { it.isNotEmpty() }
                HotelNamePickerViewModel.Close
            }
        return Observable.merge(search, close)
            .startWith(initial)
    }

    private fun findHotels(query: String): List<HotelNameItem> {
        val results = searchRepository.searchStream.value as? Search.Results ?: return emptyList()
        return results.hotels
            .asSequence()
            .map { it.hotel }
            .filter { it.name.contains(query, ignoreCase = true) }
            .distinctBy { it.id }
            .sortedBy { !it.name.startsWith(query, ignoreCase = true) }
            .take(MAX_ITEMS)
            .map { HotelNameItem(hotelId = it.id, name = it.name, address = it.address) }
            .toList()
    }

    private companion object {
        const val MAX_ITEMS = 50
    }
}
