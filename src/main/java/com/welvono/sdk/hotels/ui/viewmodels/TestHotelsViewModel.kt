/*
 * Turns each wish into a fire-and-forget call on TestApiUseCase: reduce launches nearPlaces or
 * suggests in viewModelScope and returns the state it read, so the state flow keeps its initial
 * empty TestHotelsState.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.hotels.usecases.TestApiUseCase
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class TestHotelsViewModel(
    private val testApiUseCase: TestApiUseCase,
) : BaseViewModel<TestHotelsViewModel.TestHotelsWish, TestHotelsViewModel.TestHotelsState, Unit>() {
    override val _state: MutableStateFlow<TestHotelsState> = MutableStateFlow(TestHotelsState())

    /**
     * Returns before the launched call finishes, handing back the state read at entry unchanged
     * for either wish.
     */
    override fun reduce(wish: TestHotelsWish): TestHotelsState {
        val currentState = state.value

        when (wish) {
            is TestHotelsWish.GetSuggests -> getSuggests()
            is TestHotelsWish.GetNearPlaces -> getNearPlaces()
        }

        return currentState
    }

    private fun getNearPlaces() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; the call's result is not read.
        viewModelScope.launch {
            testApiUseCase.nearPlaces()
        }
    }

    private fun getSuggests() {
        viewModelScope.launch {
            testApiUseCase.suggests()
        }
    }

    sealed class TestHotelsWish {
        object GetNearPlaces : TestHotelsWish()
        object GetSuggests : TestHotelsWish()
    }

    class TestHotelsState()

}
