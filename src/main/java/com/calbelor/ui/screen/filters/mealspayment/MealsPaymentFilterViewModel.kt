package com.calbelor.ui.screen.filters.mealspayment

import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

/**
 * State of the row: until the search has results the options are unknown (a shimmer while it
 * runs); then each option with its key, which is what the interactor's toggleItem takes back.
 */
sealed class MealsPaymentFilterViewModel {

    data class NotInitialized(val isLoading: Boolean) : MealsPaymentFilterViewModel()

    data class Initialized(val items: List<Item>) : MealsPaymentFilterViewModel()

    data class Item(val key: String, val model: ToggleItemModel)
}
