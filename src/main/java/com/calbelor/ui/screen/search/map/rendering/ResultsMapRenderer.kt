/*
 * Keeps the map's markers in step with the latest model. Every render removes all hotel and dot
 * markers and draws them again, while zone markers change only through renderPoiZone. Camera
 * changes only switch dot visibility, using the zoom and selection kept from the last render.
 */
package com.calbelor.ui.screen.search.map.rendering

import com.calbelor.api.model.PoiZone
import com.calbelor.ui.screen.map.MapOverlay
import com.calbelor.ui.screen.search.map.ResultsMapModel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.CameraPosition
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.Marker
import com.ixdelia.maps.model.MarkerOptions

/**
 * Draws the results on the map: hotels with a price as titled markers, hotels without one as
 * plain markers shown only from [MIN_ZOOM_FOR_DOTS] on, the selected hotel above the others, and
 * the searched POI zone's outline points. Each marker keeps its [MapItem] as its tag.
 */
class ResultsMapRenderer(
    private val map: JetMap,
    private val overlay: MapOverlay
) {

    private val hotelMarkers = mutableListOf<Marker>()
    private val dotMarkers = mutableListOf<Marker>()
    private val zoneMarkers = mutableListOf<Marker>()
    private var zoom: Float = map.cameraPosition.zoom
    private var selected: MapItem? = null

    fun onCameraChanged(cameraPosition: CameraPosition) {
        zoom = cameraPosition.zoom
        // Below the zoom threshold, only the selected dot stays visible. MapItem is a data class,
        // so the tag matches the selection by equality.
        dotMarkers.forEach { it.isVisible = zoom >= MIN_ZOOM_FOR_DOTS || (selected != null && it.tag == selected) }
    }

    fun render(
        isInitialRender: Boolean,
        hotelsWithPrice: List<MapItem>,
        hotelsWithoutPrice: List<MapItem>,
        unclusteredItems: List<MapItem>,
        selectedItem: MapItem?
    ) {
        // The selection is stored so that later camera changes know which dot to keep. Items found
        // in both hotelsWithPrice and unclusteredItems are drawn once because of distinct(); for
        // example, priced A and B plus unclustered A give two markers.
        selected = selectedItem
        (hotelMarkers + dotMarkers).forEach { it.remove() }
        hotelMarkers.clear()
        dotMarkers.clear()

        (hotelsWithPrice + unclusteredItems).distinct().forEach { item ->
            addMarker(item, item.priceLabel, if (item == selectedItem) Z_SELECTED else Z_PRICE, true)
                ?.let(hotelMarkers::add)
        }
        // Dots start hidden below zoom 13 unless selected, which matches what onCameraChanged
        // decides later.
        hotelsWithoutPrice.forEach { item ->
            addMarker(item, null, if (item == selectedItem) Z_SELECTED else Z_DOT, zoom >= MIN_ZOOM_FOR_DOTS || item == selectedItem)
                ?.let(dotMarkers::add)
        }
        if (isInitialRender) overlay.invalidate()
    }

    /**
     * Zone markers are kept apart from the hotel markers, so a new hotel model leaves the zone
     * outline in place.
     */
    fun renderPoiZone(poiZone: PoiZone) {
        zoneMarkers.forEach { it.remove() }
        zoneMarkers.clear()
        poiZone.points.forEach { point ->
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(point.lat, point.lon))
                    .alpha(ZONE_ALPHA)
                    .zIndex(Z_ZONE)
                    .title(poiZone.title)
            )?.let(zoneMarkers::add)
        }
    }

    /** What a tap on [marker] means: the hotel it stands for, nothing for other markers. */
    fun determineClickAction(marker: Marker): ResultsMapModel.ViewAction? =
        (marker.tag as? MapItem)?.let { ResultsMapModel.ViewAction.OnHotelClick(it) }

    /**
     * The tag set here is what determineClickAction and onCameraChanged read back. When the map
     * returns no marker, the item is left out of the lists.
     */
    private fun addMarker(item: MapItem, title: String?, zIndex: Float, visible: Boolean): Marker? =
        map.addMarker(
            MarkerOptions()
                .position(item.position)
                .title(title)
                .zIndex(zIndex)
                .visible(visible)
        )?.also { it.tag = item }

    private companion object {
        const val MIN_ZOOM_FOR_DOTS = 13f
        const val Z_ZONE = 0f
        const val Z_DOT = 1f
        const val Z_PRICE = 2f
        const val Z_SELECTED = 3f
        const val ZONE_ALPHA = 0.5f
    }
}
