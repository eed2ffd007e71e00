package com.calbelor.ui.screen.filters.reviewscount

/**
 * State of the reviews count row. The slider works on 0.0..1.0; the label shows review counts.
 */
sealed class ReviewsCountFilterViewModel {

    /**
     * No results to filter yet: the row is disabled and shows [trackingModel]'s range.
     */
    data class NotInitialized(val trackingModel: TrackingModel) : ReviewsCountFilterViewModel()

    /**
     * [sliderRange] places the thumbs; [isEnabled] tells whether the filter narrows the results.
     */
    data class FilterModel(
        val sliderRange: ClosedFloatingPointRange<Double>,
        val isEnabled: Boolean,
        val trackingModel: TrackingModel
    ) : ReviewsCountFilterViewModel()

    /**
     * The counts under the thumbs, sent while they are dragged too.
     */
    data class TrackingModel(val reviewsCountRange: ClosedFloatingPointRange<Double>) : ReviewsCountFilterViewModel()
}
