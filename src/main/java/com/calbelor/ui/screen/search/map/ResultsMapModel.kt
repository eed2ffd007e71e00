package com.calbelor.ui.screen.search.map

import com.calbelor.api.model.PoiZone
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.model.LatLng

/**
 * What the results map shows and what the user does on it.
 */
object ResultsMapModel {

    sealed class ViewModel {

        /**
         * The hotels on the map: [hotelsWithPrice] as price markers, [hotelsWithoutPrice] as dots,
         * [unclusteredItems] the markers drawn apart from any cluster, [selectedItem] the picked
         * one. [generalView] are the points the camera fits when it shows the whole result.
         */
        data class FullModel(
            val priceFilterAvailable: Boolean,
            val generalView: List<LatLng>,
            val hotelsWithPrice: List<MapItem>,
            val hotelsWithoutPrice: List<MapItem>,
            val unclusteredItems: List<MapItem>,
            val selectedItem: MapItem?
        ) : ViewModel()

        /** The searched area (a district, a POI's surroundings) outlined on the map. */
        data class PoiZoneModel(val poiZone: PoiZone) : ViewModel()

        /** A marker of the map: a hotel with its price label, or null before prices are known. */
        data class MapItem(
            val hotel: GodHotel,
            val position: LatLng,
            val priceLabel: String?
        )
    }

    sealed class ViewAction {
        object OnCameraMove : ViewAction()
        object OnMapClick : ViewAction()
        object OnMyLocationClick : ViewAction()
        object OnPoiZoneClick : ViewAction()
        object OnRestartUserLocationSearchClick : ViewAction()
        data class OnHotelClick(val item: ViewModel.MapItem) : ViewAction()
        data class OnClusterClick(val cluster: Cluster<out ViewModel.MapItem>) : ViewAction()
    }
}
