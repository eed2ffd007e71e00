package com.calbelor.ui.screen.filters.rating

/**
 * State of the guest rating row. [Initialized.minRating] is in tenths of a point, so 75 is 7.5.
 */
internal sealed class RatingFilterViewModel {

    object NotInitialized : RatingFilterViewModel()

    data class Initialized(
        val minRating: Int,
        val isEnabled: Boolean
    ) : RatingFilterViewModel()
}
