package com.calbelor.ui.screen.hotel.map

import android.location.Location
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.PoiZone
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView
import com.ixdelia.utils.BuildInfo

/**
 * The hotel map screen: the hotel and the points of interest around it; the user's gestures come
 * out on [eventStream].
 */
interface HotelMapView : MvpView {

    val eventStream: PublishRelay<Action>

    fun bindTo(model: HotelMapViewModel)

    fun showPoiZone(poiZone: PoiZone)

    fun showUserLocation(userLocation: Location)

    fun showLocationPermissionDialog(buildInfo: BuildInfo)

    fun showUserLocationUnavailable()

    sealed class Action {
        data class OnItemClick(val item: HotelMapViewModel.MapItem) : Action()
        object OnUnselectItem : Action()
        object OnPoiZoneClick : Action()
        object OnMyLocationClick : Action()
        data class OnNavigationClick(val location: Coordinates) : Action()
    }

    /** What the info card under the map shows: one item, or nothing. */
    sealed class SelectedItem {
        data class Item(val mapItem: HotelMapViewModel.MapItem) : SelectedItem()
        object None : SelectedItem()
    }
}
