package com.calbelor.ui.screen.filters

/**
 * The rows of the filters list. A row carries no data: each row's view gets its state from its own
 * presenter, so the model only tells which widget stands in the row.
 */
sealed class FiltersItemModel {

    object SortItem : FiltersItemModel()

    object PriceFilter : FiltersItemModel()

    object RatingFilter : FiltersItemModel()

    object DistanceFilter : FiltersItemModel()

    object ReviewsCountFilter : FiltersItemModel()

    object DistrictsFilter : FiltersItemModel()

    object ChainsFilter : FiltersItemModel()

    object HotelNameFilter : FiltersItemModel()

    object AgenciesFilter : FiltersItemModel()

    object UserLanguageFilter : FiltersItemModel()
}
