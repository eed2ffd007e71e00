/*
 * Turns the search stream and the rating filter's changes into the row's state, and writes the
 * user's input back into the same filter. combineLatest emits again whenever either source emits.
 * Each emission reads the filter's current params and isEnabled, not the value the filter emitted.
 * A change made through changeMinRating or resetRatingFilter therefore reaches the row through
 * observe().
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The guest rating row: usable once the search has results; it shows the filter's minimum rating.
 */
internal class RatingFilterInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository
) : RatingFilterContract.Interactor {

    private val ratingFilter
        get() = filtersRepository.filters.ratingFilter

    override fun viewModel(): Observable<RatingFilterViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream,
            ratingFilter.observe()
        ) { search, _ ->
            if (search is Search.Results) {
                // A filter with no params shows 0, the lowest end of the range.
                RatingFilterViewModel.Initialized(
                    minRating = ratingFilter.params ?: 0,
                    isEnabled = ratingFilter.isEnabled
                )
            } else {
                RatingFilterViewModel.NotInitialized
            }
        }

    override fun changeMinRating(minRating: Int) {
        // Input outside the scale is clamped to 0..MAX_RATING, so 120 becomes 100 (10.0 in tenths)
        // and -5 becomes 0.
        ratingFilter.params = minRating.coerceIn(0, MAX_RATING)
    }

    override fun resetRatingFilter() {
        ratingFilter.reset()
    }

    private companion object {
        const val MAX_RATING = 100
    }
}
