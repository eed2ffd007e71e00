package com.calbelor.ui.screen.filters.sort

/**
 * The state of the sort row: [Initialized] once the search is final and sorting can be chosen,
 * [NotInitialized] before that, shimmering while results still come in.
 */
sealed class SortItemViewModel {

    abstract val title: String

    /**
     * [enabled] is true when the user picked a sort other than the initial one; [showLocationPin]
     * marks sorting by distance.
     */
    data class Initialized(
        override val title: String,
        val enabled: Boolean,
        val showLocationPin: Boolean
    ) : SortItemViewModel()

    data class NotInitialized(
        override val title: String,
        val isLoading: Boolean
    ) : SortItemViewModel()
}
