package com.calbelor.ui.screen.filters

/**
 * What the filters screen shows: its rows, and the outcome of the current filters.
 */
sealed class FiltersViewModel {

    data class Items(val items: List<FiltersItemModel>) : FiltersViewModel()

    sealed class FiltersResult : FiltersViewModel() {

        /**
         * [filteredCount] of the [totalCount] hotels found pass the filters.
         */
        data class FilteredHotelsCount(val filteredCount: Int, val totalCount: Int) : FiltersResult()
    }
}
