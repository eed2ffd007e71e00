package com.calbelor.ui.screen.filters.amenities

import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

/**
 * State of an amenities row: until the search has results the options are unknown (a shimmer while it
 * runs); then each option with its key, which is what the interactor's toggleItem takes back.
 */
internal sealed class AmenitiesFilterViewModel {

    data class NotInitialized(val isLoading: Boolean) : AmenitiesFilterViewModel()

    data class Initialized(val items: List<Item>) : AmenitiesFilterViewModel()

    data class Item(val key: String, val model: ToggleItemModel)
}
