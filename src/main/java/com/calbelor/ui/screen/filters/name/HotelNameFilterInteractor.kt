package com.calbelor.ui.screen.filters.name

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The hotel name row follows the name filter and the search: it is usable once the search has
 * results, and then shows the picked name.
 */
class HotelNameFilterInteractor(
    filters: Filters,
    private val searchRepository: SearchRepository
) : HotelNameFilterContract.Interactor {

    private val hotelNameFilter = filters.hotelNameFilter

    override fun viewModel(): Observable<HotelNameFilterViewModel> =
        Observables.combineLatest(
            hotelNameFilter.observe(),
            searchRepository.searchStream
        ) { _, search ->
            if (search is Search.Results) {
                HotelNameFilterViewModel.Initialized(hotelNameFilter.params?.takeIf { it.isNotBlank() })
            } else {
                HotelNameFilterViewModel.NotInitialized(isLoading = !search.isFinal)
            }
        }

    override fun clear() {
        hotelNameFilter.params = null
    }
}
