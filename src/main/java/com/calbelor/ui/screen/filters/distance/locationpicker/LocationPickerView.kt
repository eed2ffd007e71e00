package com.calbelor.ui.screen.filters.distance.locationpicker

import com.ixdelia.maps.model.LatLng
import com.jakewharton.rxrelay2.Relay
import cyvatix.common.mvp.MvpView

/**
 * The map picker of the distance filter's point (or of the point the results are sorted by): a
 * map of the hotels with a circle in its centre, and an apply button.
 */
interface LocationPickerView : MvpView {

    val viewActions: Relay<ViewAction>

    fun bindTo(model: ViewModel)

    /**
     * A hotel of the results, drawn as a dot at its position.
     */
    data class MapItem(
        val hotelId: Int,
        override val position: LatLng
    ) : LocationPickerItemRenderer.Item

    sealed class ViewAction {

        object OnApplyButtonClick : ViewAction()

        /**
         * The camera stopped at [target], the map centre.
         */
        data class OnCameraChange(val target: LatLng) : ViewAction()

        /**
         * The camera moves; [circleRadius] is the circle's radius on the map, in meters.
         */
        data class OnCameraMove(val circleRadius: Float) : ViewAction()
    }

    sealed class ViewModel {

        data class CameraPosition(val latLng: LatLng, val zoom: Float) : ViewModel()

        data class MapItems(val items: List<MapItem>) : ViewModel()

        /**
         * The circle's radius, formatted.
         */
        data class RadiusLabel(val radius: String) : ViewModel()

        /**
         * How many hotels are inside the circle.
         */
        data class FilteredHotelsCount(val numHotels: Int) : ViewModel()
    }
}
