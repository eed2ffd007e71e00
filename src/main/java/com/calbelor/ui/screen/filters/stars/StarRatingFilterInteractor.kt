/*
 * Builds the star rating row from the search stream and the star rating filter. Each set of
 * results is passed to setUp in doOnNext before combineLatest builds a model, so availableStars
 * fits those hotels. A toggle changes the filter, which makes observe() emit and rebuilds the row.
 */
package com.calbelor.ui.screen.filters.stars

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.StarRatingFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The star rating row: one toggle per star count that the hotels of the results have.
 */
class StarRatingFilterInteractor(
    filters: Filters,
    private val searchRepository: SearchRepository
) : StarRatingFilterContract.Interactor {

    private val starRatingFilter: StarRatingFilter = filters.starRatingFilter

    override fun viewModel(): Observable<StarRatingFilterViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream.doOnNext { search ->
                if (search is Search.Results) starRatingFilter.setUp(search.hotels)
            },
            starRatingFilter.observe()
        ) { search, _ -> createViewModel(search) }

    private fun createViewModel(search: Search): StarRatingFilterViewModel {
        if (search !is Search.Results || starRatingFilter.state != Filter.State.AVAILABLE) {
            // Shimmers while the search is not final. This also covers results whose filter is not
            // AVAILABLE.
            return StarRatingFilterViewModel.NotInitialized(isLoading = !search.isFinal)
        }
        // Null params means no star count is picked, so every toggle is unchecked.
        val picked = starRatingFilter.params.orEmpty()
        // Toggles follow the order of availableStars.
        return StarRatingFilterViewModel.Initialized(
            items = starRatingFilter.availableStars.map { stars ->
                ToggleItemModel.StarRatingItem(stars = stars, isChecked = stars in picked)
            }
        )
    }

    override fun toggleItem(numStars: Int) {
        starRatingFilter.toggle(numStars)
    }
}
