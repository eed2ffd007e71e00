/*
 * Maps the reviews count filter onto a 0..1 slider and back. Each new set of results is passed to
 * setUp in doOnNext, before combineLatest builds a model, so createViewModel reads the fresh
 * initialParams as the bounds. A released slider writes params, which makes observe() emit and
 * rebuilds the row. A drag in progress goes only through trackingRelay as a TrackingModel and
 * leaves the filter untouched. Both directions go through the same interpolator, which is why
 * toCount and toSlider mirror each other.
 */
package com.calbelor.ui.screen.filters.reviewscount

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.utils.ExponentialInterpolator
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlin.math.roundToInt

class ReviewsCountFilterInteractor(
    filters: Filters,
    private val searchRepository: SearchRepository
) : ReviewsCountFilterContract.Interactor {

    private val reviewsCountFilter: ReviewsCountFilter = filters.reviewsCountFilter

    /**
     * Most hotels have few reviews, so the slider is stretched at its low end.
     */
    private val interpolator = ExponentialInterpolator(0.0, 1.0)

    /**
     * Carries drag values straight to the row through the merge in viewModel; nothing sent here is
     * stored in the filter.
     */
    private val trackingRelay = PublishRelay.create<ReviewsCountFilterViewModel.TrackingModel>()

    /**
     * New results set the filter's bounds first; then the row follows the filter, and drags in
     * between only refresh the label.
     */
    override fun viewModel(): Observable<ReviewsCountFilterViewModel> =
        Observable.merge(
            Observables.combineLatest(
                searchRepository.searchStream.doOnNext { search ->
                    if (search is Search.Results) reviewsCountFilter.setUp(search.hotels)
                },
                reviewsCountFilter.observe()
            ) { search, _ -> createViewModel(search) },
            trackingRelay
        )

    private fun createViewModel(search: Search): ReviewsCountFilterViewModel {
        val bounds = reviewsCountFilter.initialParams
        // With no params the range is the full bounds, so the thumbs sit at both ends.
        val range = reviewsCountFilter.params ?: bounds
        // When there are neither params nor bounds, the label gets 0..0.
        val trackingModel = ReviewsCountFilterViewModel.TrackingModel(range ?: 0.0..0.0)
        // The slider needs both bounds and a range to place its thumbs, and only results whose
        // filter is AVAILABLE enable the row.
        if (search !is Search.Results || bounds == null || range == null ||
            reviewsCountFilter.state != Filter.State.AVAILABLE
        ) {
            return ReviewsCountFilterViewModel.NotInitialized(trackingModel)
        }
        return ReviewsCountFilterViewModel.FilterModel(
            sliderRange = toSlider(range.start, bounds)..toSlider(range.endInclusive, bounds),
            isEnabled = reviewsCountFilter.isEnabled,
            trackingModel = trackingModel
        )
    }

    override fun resetFilter() {
        reviewsCountFilter.reset()
    }

    override fun changeSliderRange(range: ClosedFloatingPointRange<Double>) {
        // Before any results have set the bounds, a slider change is ignored.
        val bounds = reviewsCountFilter.initialParams ?: return
        reviewsCountFilter.params = toCounts(range, bounds)
    }

    override fun changeSliderRangeTracking(range: ClosedFloatingPointRange<Double>) {
        val bounds = reviewsCountFilter.initialParams ?: return
        trackingRelay.accept(ReviewsCountFilterViewModel.TrackingModel(toCounts(range, bounds)))
    }

    /**
     * Whole review counts under the thumbs; the ends of the slider give the exact bounds.
     */
    private fun toCounts(
        sliderRange: ClosedFloatingPointRange<Double>,
        bounds: ClosedFloatingPointRange<Double>
    ): ClosedFloatingPointRange<Double> =
        toCount(sliderRange.start, bounds)..toCount(sliderRange.endInclusive, bounds)

    private fun toCount(position: Double, bounds: ClosedFloatingPointRange<Double>): Double {
        val span = bounds.endInclusive - bounds.start
        // The position is clamped to 0..1 before the interpolator, so the count falls within the
        // span.
        val count = bounds.start + span * interpolator.apply(position.coerceIn(0.0, 1.0))
        // Counts are rounded to whole numbers and then clamped back. With a lower bound of 2.4, a
        // count of 2.4 rounds to 2.0 and is raised back to 2.4.
        return count.roundToInt().toDouble().coerceIn(bounds.start, bounds.endInclusive)
    }

    private fun toSlider(count: Double, bounds: ClosedFloatingPointRange<Double>): Double {
        val span = bounds.endInclusive - bounds.start
        // A zero span, such as when every hotel has the same count, would divide by zero, so the
        // thumb goes to 0.
        if (span <= 0.0) return 0.0
        // The fraction of the span comes before the inverse. With bounds 0..200, a count of 50
        // gives 0.25, which the inverse turns into a slider position.
        return interpolator.inverse(((count - bounds.start) / span).coerceIn(0.0, 1.0))
    }
}
