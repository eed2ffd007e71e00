/*
 * Wishes sent to intentions are reduced one at a time in viewModelScope, and each result replaces
 * the state. One-off effects travel through a separate buffered channel.
 */
package com.welvono.sdk.internal.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseViewModel<Wish : Any, State : Any, SideEffect : Any> : ViewModel() {
    protected val sideEffectChannel = Channel<SideEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to only one collector.
     */
    val sideEffectFlow = sideEffectChannel.receiveAsFlow()

    val state: StateFlow<State> get() = _state

    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so trySend on it does not fail while it
     * is open.
     */
    val intentions : Channel<Wish> = Channel(Int.MAX_VALUE)


    protected abstract val _state: MutableStateFlow<State>

    protected abstract fun reduce(wish: Wish): State

    init {
        // consumeAsFlow allows a single collection, which is this one.
        intentions.consumeAsFlow()
            .map(::reduce)
            .onEach { _state.value = it }
            .launchIn(viewModelScope)
    }

    internal fun <SideEffect: Any> BaseViewModel<*, *, SideEffect>.sendEffect(effect: SideEffect) {
        // trySend never suspends. If the buffer is full, the effect is not delivered and the
        // result is ignored.
        sideEffectChannel.trySend(effect)
    }
}
