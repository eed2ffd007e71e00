package com.calbelor.ui.screen.filters.widget.multichoice

import com.calbelor.ui.screen.filters.FiltersViewModel

/**
 * State of a multi-choice filter row: not ready yet (shimmering while [NotInitialized.isLoading]),
 * or ready with its options in display order.
 */
sealed class MultiChoiceFilterModel {

    data class NotInitialized(val isLoading: Boolean) : MultiChoiceFilterModel()

    data class Initialized(
        val filteredHotelsCount: FiltersViewModel.FiltersResult.FilteredHotelsCount,
        val items: List<BaseItem>
    ) : MultiChoiceFilterModel()

    sealed class BaseItem

    /**
     * A separator between groups of options.
     */
    object Group : BaseItem()

    /**
     * An option: [key] identifies it to the interactor, [text] is shown.
     */
    data class Item(
        val key: String,
        val text: String,
        val checked: Boolean
    ) : BaseItem()
}
