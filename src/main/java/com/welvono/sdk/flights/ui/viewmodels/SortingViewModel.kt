/*
 * Holds the single chosen sort order for search results, starting at BEST. Reducing a SelectSort
 * wish replaces that order with the wish's value and keeps nothing else. The choice is read back
 * only through state, since no side effect is ever sent here.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class SortingViewModel() :
    BaseViewModel<SortingViewModel.SortingWish, SortingViewModel.SortingState, SortingViewModel.SortingSideEffect>() {

    override val _state: MutableStateFlow<SortingState> = MutableStateFlow(SortingState())

    data class SortingState(
        val selectedSort: SearchResultsSorting = SearchResultsSorting.BEST,
    ) {
        // Labels the output "State" rather than the class name.
        override fun toString(): String {
            return "State(selectedSort=$selectedSort)"
        }
    }

    sealed class SortingWish {
        class SelectSort(val selectedSort: SearchResultsSorting) : SortingWish()
    }

    sealed interface SortingSideEffect

    override fun reduce(wish: SortingWish): SortingState {
        val currentState = state.value
        return when (wish) {
            is SortingWish.SelectSort -> {
                currentState.copy(selectedSort = wish.selectedSort)
            }
        }
    }
}
