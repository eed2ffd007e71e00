package com.calbelor.ui.screen.hotel.map

import android.graphics.Color
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.PoiZone
import com.calbelor.ui.screen.hotel.map.HotelMapViewModel.MapItem
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.search.map.rendering.annotation.AnnotationProvider
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * Draws the hotel map: the hotel as a labelled marker above the others, each point of interest as
 * a label with its title and distance, the selected item highlighted, and the POI zone's outline.
 * On the first render the camera fits the hotel with its points ([showAllPois]: all of them,
 * otherwise the hotel alone). Each marker keeps its [MapItem] as its tag.
 */
class HotelMapRenderer(
    private val map: JetMap,
    private val overlay: MapOverlay,
    private val annotationProvider: AnnotationProvider,
    private val showAllPois: Boolean,
) {

    private val itemMarkers = mutableListOf<Marker>()
    private val zoneMarkers = mutableListOf<Marker>()
    private var cameraPlaced = false

    fun render(model: HotelMapViewModel) {
        itemMarkers.forEach { it.remove() }
        itemMarkers.clear()
        val selected = (model.selectedItem as? HotelMapView.SelectedItem.Item)?.mapItem
        model.items.forEach { item ->
            val isSelected = item == selected
            val (text, color, zIndex) = when (item) {
                is MapItem.Hotel -> Triple(item.title, HOTEL_COLOR, Z_HOTEL)
                is MapItem.Poi -> Triple("${item.title} · ${item.distanceText}", POI_COLOR, Z_POI)
            }
            map.addMarker(
                MarkerOptions()
                    .position(item.location.toLatLng())
                    .icon(annotationProvider.label(text, if (isSelected) SELECTED_COLOR else color))
                    .title(item.title)
                    .zIndex(if (isSelected) Z_SELECTED else zIndex)
            )?.also { marker ->
                marker.tag = item
                itemMarkers += marker
            }
        }
        if (!cameraPlaced) {
            cameraPlaced = true
            placeCamera(model)
        }
        overlay.invalidate()
    }

    fun renderPoiZone(poiZone: PoiZone) {
        zoneMarkers.forEach { it.remove() }
        zoneMarkers.clear()
        poiZone.points.forEach { point ->
            map.addMarker(
                MarkerOptions()
                    .position(point.toLatLng())
                    .alpha(ZONE_ALPHA)
                    .zIndex(Z_ZONE)
                    .title(poiZone.title)
            )?.let(zoneMarkers::add)
        }
        if (poiZone.points.isNotEmpty()) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.of(poiZone.points.map { it.toLatLng() }), 0))
        }
    }

    /** The item a marker stands for; null for the zone's outline markers. */
    fun findMarkerViewModel(marker: Marker): MapItem? = marker.tag as? MapItem

    private fun placeCamera(model: HotelMapViewModel) {
        val hotel = model.hotelLocation.toLatLng()
        val points = if (showAllPois) model.items.map { it.location.toLatLng() } else emptyList()
        if (points.size > 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.of(points + hotel), 0))
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(hotel, HOTEL_ZOOM))
        }
    }

    private fun Coordinates.toLatLng() = LatLng(lat, lon)

    private companion object {
        const val HOTEL_ZOOM = 15f
        const val Z_ZONE = 0f
        const val Z_POI = 1f
        const val Z_HOTEL = 2f
        const val Z_SELECTED = 3f
        const val ZONE_ALPHA = 0.5f
        val HOTEL_COLOR = Color.rgb(0xFF, 0x6D, 0x00)
        val POI_COLOR = Color.rgb(0x4A, 0x5C, 0x6A)
        val SELECTED_COLOR = Color.rgb(0x00, 0x7A, 0xFF)
    }
}
