package com.calbelor.ui.screen.filters.stars

import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

/**
 * State of the star rating row: one toggle per star count once the search has results.
 */
sealed class StarRatingFilterViewModel {

    data class NotInitialized(val isLoading: Boolean) : StarRatingFilterViewModel()

    data class Initialized(val items: List<ToggleItemModel.StarRatingItem>) : StarRatingFilterViewModel()
}
