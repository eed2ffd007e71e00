/*
 * Holds the guest counts being edited as one GuestsInfo state and changes it only through reduce,
 * one wish at a time. Counter wishes step adults, a child's age or the number of children by one,
 * and the children count and list are updated together. Nothing leaves the view model until
 * ConfirmGuests sends the current GuestsInfo as a GuestsChanged side effect.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import app.guests.addChild
import app.guests.removeLastChild
import com.welvono.sdk.hotels.ui.views.CounterClickType
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class GuestsViewModel : BaseViewModel<GuestsViewModel.GuestsWish, GuestsViewModel.GuestsState, GuestsViewModel.GuestsSideEffect>() {

    override val _state: MutableStateFlow<GuestsState> = MutableStateFlow(GuestsState())

    /**
     * Each branch reads the current state.value and returns a new copy; no branch mutates the
     * existing GuestsInfo.
     */
    override fun reduce(wish: GuestsWish): GuestsState = with(state.value) {
        when (wish) {
            is GuestsWish.SetGuests -> {
                // A null GuestsInfo resets to the default GuestsInfo() rather than keeping the
                // previous value.
                copy(guestsInfo = wish.guestsInfo ?: GuestsInfo())
            }
            is GuestsWish.AdultsCounterClick -> {
                copy(
                    guestsInfo = guestsInfo.copy(
                        adultsCount = applyCounterClick(
                            wish.type,
                            guestsInfo.adultsCount
                        )
                    )
                )
            }
            is GuestsWish.ChildCounterClick -> {
                val id = wish.id
                // Works on a copy, so the old state's list is untouched; if no child has the id
                // the new list equals the old one, and every child sharing the id is updated.
                val newList = guestsInfo.childrenList.toMutableList()
                // Updates the age of the child with the matching id.
                newList.forEachIndexed { index, childrenInfo ->
                    if (childrenInfo.id == id) {
                        newList[index] =
                            childrenInfo.copy(age = applyCounterClick(wish.type, childrenInfo.age))
                    }
                }
                copy(guestsInfo = guestsInfo.copy(childrenList = newList))
            }
            GuestsWish.IncreaseChildren -> {
                // The count and the list change in the same copy, so they move together.
                copy(
                    guestsInfo = guestsInfo.copy(
                        childrenCount = applyCounterClick(
                            CounterClickType.INCREASE,
                            guestsInfo.childrenCount
                        ),
                        childrenList = guestsInfo.childrenList.addChild()
                    )
                )
            }
            GuestsWish.DecreaseChildren -> {
                copy(
                    guestsInfo = guestsInfo.copy(
                        childrenCount = applyCounterClick(
                            CounterClickType.DECREASE,
                            guestsInfo.childrenCount
                        ),
                        childrenList = guestsInfo.childrenList.removeLastChild()
                    )
                )
            }
            GuestsWish.ConfirmGuests -> {
                // trySend does not suspend inside reduce, and the state is returned as is.
                sideEffectChannel.trySend(GuestsSideEffect.GuestsChanged(guestsInfo))
                this
            }
        }
    }

    /**
     * Steps by exactly one with no bounds here: adultsCount 2 with INCREASE gives 3, and 0 with
     * DECREASE gives -1.
     */
    private fun applyCounterClick(type: CounterClickType, prevValue: Int) = when (type) {
        CounterClickType.INCREASE -> prevValue + 1
        CounterClickType.DECREASE -> prevValue - 1
    }

    data class GuestsState(val guestsInfo: GuestsInfo = GuestsInfo())

    sealed class GuestsSideEffect {
        class GuestsChanged(val guestsInfo: GuestsInfo) : GuestsSideEffect()
    }

    sealed class GuestsWish {
        class SetGuests(val guestsInfo: GuestsInfo?) : GuestsWish()
        class AdultsCounterClick(val type: CounterClickType) : GuestsWish()
        class ChildCounterClick(val id: ChildrenId, val type: CounterClickType) :
            GuestsWish()

        object IncreaseChildren : GuestsWish()
        object DecreaseChildren : GuestsWish()
        object ConfirmGuests : GuestsWish()
    }
}
