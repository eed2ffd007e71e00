package com.calbelor.ui.screen.filters.vibe

import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

/**
 * State of the row: until the search has results the options are unknown (a shimmer while it
 * runs); then each option with its key, which is what the interactor's toggleItem takes back.
 */
sealed class VibeFilterViewModel {

    data class NotInitialized(val isLoading: Boolean) : VibeFilterViewModel()

    data class Initialized(val items: List<Item>) : VibeFilterViewModel()

    data class Item(val key: String, val model: ToggleItemModel)
}
