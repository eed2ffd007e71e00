/*
 * Holds the picked map coordinates and hands them out only on confirmation. SelectCoordinates
 * overwrites the stored LatLng, and ConfirmLocation sends it as a CoordinatesChanged side effect
 * without changing the state.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class LocationPickerViewModel :
    BaseViewModel<LocationPickerViewModel.LocationPickerWish, LocationPickerViewModel.LocationPickerState, LocationPickerViewModel.LocationPickerSideEffect>() {
    override val _state = MutableStateFlow(LocationPickerState())

    override fun reduce(wish: LocationPickerWish): LocationPickerState = with(state.value) {
        when (wish) {
            is LocationPickerWish.SelectCoordinates -> {
                // Each selection replaces the previous one, and only the latest is confirmed.
                copy(selectedCoordinates = wish.selectedCoordinates)
            }
            is LocationPickerWish.ConfirmLocation -> {
                // Confirming before any selection sends null, since the state starts with no
                // coordinates.
                sideEffectChannel.trySend(LocationPickerSideEffect.CoordinatesChanged(selectedCoordinates))
                this
            }
        }
    }

    data class LocationPickerState(
        val selectedCoordinates: LatLng? = null
    )

    sealed class LocationPickerSideEffect {
        class CoordinatesChanged(val coordinates: LatLng?) : LocationPickerSideEffect()
    }

    sealed class LocationPickerWish {
        class SelectCoordinates(val selectedCoordinates: LatLng) : LocationPickerWish()
        object ConfirmLocation : LocationPickerWish()
    }
}
