/*
 * Keeps one PassengersInfo in state and changes it one wish at a time. The count wishes step
 * adults, children or babies by one and recompute totalCount as the sum of the three.
 * SetPassengers replaces the whole value, ChangeFlightType swaps only the flight type, and
 * ConfirmPassengers emits the current value as a ShowPassengers effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class PassengersViewModel : BaseViewModel<PassengersViewModel.PassengersWish, PassengersViewModel.State,
        PassengersViewModel.PassengersEffect>() {

    data class State(
        val passengersInfo: PassengersInfo = PassengersInfo()
    )

    sealed class PassengersWish {
        /**
         * The totalCount inside this value is taken as given, not recomputed.
         */
        class SetPassengers(val passengersInfo: PassengersInfo) : PassengersWish()
        class ChangeAdults(val isIncrement: Boolean) : PassengersWish()
        class ChangeChildren(val isIncrement: Boolean) : PassengersWish()
        class ChangeBabies(val isIncrement: Boolean) : PassengersWish()
        object ConfirmPassengers : PassengersWish()
        class ChangeFlightType(val flightType: FlightType) : PassengersWish()
    }

    sealed class PassengersEffect {
        class ShowPassengers(val passengersInfo: PassengersInfo) : PassengersEffect()
    }

    private val mutableState = MutableStateFlow(State())

    override val _state: MutableStateFlow<State>
        get() = mutableState

    /**
     * Each branch yields the new PassengersInfo, which is wrapped into state at the end. Only
     * ConfirmPassengers returns early and leaves state as it was.
     */
    override fun reduce(wish: PassengersWish): State {
        val currentState = state.value
        val passengers = currentState.passengersInfo
        val newPassengers: PassengersInfo = when (wish) {
            is PassengersWish.SetPassengers -> wish.passengersInfo
            is PassengersWish.ChangeAdults -> {
                // Babies may not outnumber adults, so removing an adult can also remove a baby
                val newBabies = if ((wish.isIncrement.not() &&
                        (passengers.babiesCount == passengers.adultsCount) && (passengers.babiesCount > 1))
                ) {
                    // Example: with 2 adults and 2 babies, removing an adult gives 1 adult and 1
                    // baby. With 1 adult and 1 baby the babies > 1 test fails, so babies stay at 1
                    // while adults drop to 0.
                    passengers.babiesCount - 1
                } else {
                    passengers.babiesCount
                }

                // The step is always one, and this branch checks no minimum or maximum.
                val newAdults = if (wish.isIncrement)
                    passengers.adultsCount + 1
                else
                    passengers.adultsCount - 1

                // totalCount is rebuilt from the new adult and baby counts plus the unchanged
                // children count, e.g. 1 child, 2 adults and 1 baby give 4.
                passengers.copy(adultsCount = newAdults, babiesCount = newBabies, totalCount = passengers.childrenCount + newAdults + newBabies)
            }
            is PassengersWish.ChangeChildren -> {
                val newChildren = if (wish.isIncrement)
                    passengers.childrenCount + 1
                else
                    passengers.childrenCount - 1

                passengers.copy(childrenCount = newChildren, totalCount = passengers.adultsCount + newChildren + passengers.babiesCount)
            }
            is PassengersWish.ChangeBabies -> {
                // Unlike the adult branch, this one does not look at adultsCount.
                val newBabies = if (wish.isIncrement)
                    passengers.babiesCount + 1
                else passengers.babiesCount - 1

                passengers.copy(babiesCount = newBabies, totalCount = passengers.adultsCount + passengers.childrenCount + newBabies)
            }
            PassengersWish.ConfirmPassengers -> {
                sideEffectChannel.trySend(PassengersEffect.ShowPassengers(currentState.passengersInfo))
                return currentState
            }
            is PassengersWish.ChangeFlightType -> {
                // All counts and totalCount are kept as they are.
                passengers.copy(flightType = wish.flightType)
            }
        }
        return currentState.copy(
            passengersInfo = newPassengers,
        )
    }

}
