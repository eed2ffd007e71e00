/*
 * Draws hotel search results on a GoogleMap through the clustering library. A single hotel gets an
 * icon built from its rating and a price label, and a group of hotels gets an icon showing how
 * many there are. The library calls the onBefore hooks when it creates a marker and the Updated
 * hooks when it reuses one. Both paths rebuild the icon from the item's current data, so a change
 * in the loading flag or the price shows on the next render. Grouping turns off at the map's
 * maximum zoom.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.RatingFormatter

/**
 * Renderer what show hotels as markers. It could be clustered or single marker view. Based on map zoom lvl.
 */
class HotelClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<FoundHotelMarker>,
    private val currencySign: String
) : DefaultClusterRenderer<FoundHotelMarker>(context, map, clusterManager) {
    /**
     * The IconGenerator draws only the cluster badges, while the price factory draws the icons for
     * single hotels.
     */
    private val iconGenerator: IconGenerator = IconGenerator(context)
    private val priceIconFactory = PriceMarkerIconFactory(context)
    private val noRoomsText = context.getString(ResourceIds.string.ta_hotels_search_results_no_rooms)
    private val loadingText =
        context.getString(ResourceIds.string.ta_hotels_search_results_loading_prices)

    private fun createClusterIcon(count: Int): BitmapDescriptor {
        // The cluster size is formatted to text and drawn into a bitmap by IconGenerator.
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(RatingFormatter.format(count, 0))!!)
    }

    private fun createMarkerIcon(foundHotelInfo: FoundHotelMarker): BitmapDescriptor {
        // The loading state takes priority, so while loading, any price already present is
        // ignored. A price of null or 0.0 shows the no-rooms text. Otherwise, with
        // priceForOneNight set, a price of 300.0 for 3 nights is shown as the formatted 100.0
        // followed by a space and the currency. The nights > 0 check keeps a 0-night stay from
        // dividing by zero, and in that case the full price is used.
        val priceText = when {
            foundHotelInfo.loading -> loadingText
            foundHotelInfo.foundHotel.price == null || foundHotelInfo.foundHotel.price == 0.0 -> noRoomsText
            else ->
                "${
                    PriceFormatter.format(
                        if (foundHotelInfo.foundHotel.priceForOneNight && foundHotelInfo.foundHotel.nights > 0) {
                            foundHotelInfo.foundHotel.price!! / foundHotelInfo.foundHotel.nights
                        } else {
                            foundHotelInfo.foundHotel.price!!
                        }
                    )
                } ${foundHotelInfo.foundHotel.currency}"
        }
        // The hotel's selected flag is passed on as the seasonDeal highlight.
        return BitmapDescriptorFactory.fromBitmap(
            priceIconFactory.createIcon(
                rating = foundHotelInfo.foundHotel.rating,
                priceLabel = priceText,
                seasonDeal = foundHotelInfo.foundHotel.selected
            )
        )
    }

    override fun onBeforeClusterItemRendered(
        item: FoundHotelMarker,
        markerOptions: MarkerOptions
    ) {
        // Sets the icon at the moment the library first creates the marker.
        markerOptions.icon(createMarkerIcon(item))
    }

    override fun onClusterItemUpdated(item: FoundHotelMarker, marker: Marker) {
        // Markers that are reused get a fresh icon, so loading-to-price changes appear without the
        // marker being recreated.
        marker.setIcon(createMarkerIcon(item))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<FoundHotelMarker>,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(createClusterIcon(cluster.size))
    }

    override fun onClusterUpdated(cluster: Cluster<FoundHotelMarker>, marker: Marker) {
        marker.setIcon(createClusterIcon(cluster.size))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<FoundHotelMarker>): Boolean {
        // Grouping happens only below the maximum zoom and only for more than one item. At maximum
        // zoom, a group of 5 draws as 5 separate price markers.
        return map.cameraPosition.zoom != map.maxZoomLevel && cluster.size > 1
    }

}
