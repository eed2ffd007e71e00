/*
 * Turns the current search state and the sort choice into view models for the sort row. Until the
 * search is final the row shows a placeholder rank title; after that it shows the selected sort's
 * title.
 */
package com.calbelor.ui.screen.filters.sort

import com.calbelor.core.R
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.title
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class SortItemInteractor(
    private val sort: Sort,
    private val strings: StringProvider,
    private val searchRepository: SearchRepository
) : SortItemContract.Interactor {

    /**
     * combineLatest waits until both streams have emitted once. The sort value itself is ignored
     * and only triggers a rebuild, because the initialized model reads sort.type again.
     */
    override fun viewModel(): Observable<SortItemViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream,
            sort.observeSortType()
        ) { search, _ ->
            when {
                search is Search.Results && search.isFinal -> createInitializedViewModel()
                else -> createNotInitializedViewModel(search)
            }
        }

    /**
     * enabled becomes the label's checked state and is false while the sort is still in its
     * initial state.
     */
    private fun createInitializedViewModel(): SortItemViewModel =
        SortItemViewModel.Initialized(
            title = titleOf(sort.type),
            enabled = !sort.inInitialState(),
            showLocationPin = sort.type is Sort.Type.ByDistance
        )

    /**
     * isLoading is true only for unfinished results: a Results search with isFinal false shimmers,
     * while any other state shows a static placeholder.
     */
    private fun createNotInitializedViewModel(search: Search): SortItemViewModel =
        SortItemViewModel.NotInitialized(
            title = strings.getString(R.string.hl_sort_rank),
            isLoading = search is Search.Results && !search.isFinal
        )

    private fun titleOf(type: Sort.Type): String =
        when (type) {
            is Sort.Type.ByDistance -> type.distanceTarget.title(strings)
            Sort.Type.ByDiscount -> strings.getString(R.string.hl_sort_discount)
            Sort.Type.ByRating -> strings.getString(R.string.hl_sort_rating)
            Sort.Type.ByPrice -> strings.getString(R.string.hl_sort_price)
            Sort.Type.ByReviewsCount -> strings.getString(R.string.hl_sort_popularity)
            Sort.Type.ByRank -> strings.getString(R.string.hl_sort_rank)
            Sort.Type.ByTrendingSpeed -> strings.getString(R.string.hl_sort_trending_speed)
        }
}
