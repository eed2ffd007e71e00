/*
 * Orders hotel items by distance to the reference point chosen in a HotelFilter, and wraps found
 * hotels into HotelItem values. Each distance type reads its distance from a different source:
 * metro station distances from the hotel's own POI maps, computed distances to a cached airport or
 * train station or to the filter's map center, or stored distances to the user's location or city
 * center. Every branch returns a new list and leaves the receiver untouched.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.hotels.network.hotel.managers.SearchCache
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.hotels.ui.items.HotelDistanceType.AIRPORT
import com.welvono.sdk.hotels.ui.items.HotelDistanceType.ANY_SUBWAY
import com.welvono.sdk.hotels.ui.items.HotelDistanceType.CITY_CENTER
import com.welvono.sdk.hotels.ui.items.HotelDistanceType.MAP_POINT
import com.welvono.sdk.hotels.ui.items.HotelDistanceType.SEARCH_POINT
import com.welvono.sdk.hotels.ui.items.HotelDistanceType.TRAIN_STATION
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.DistanceUtils

internal fun List<HotelItem>.sort(hotelFilter: HotelFilter): List<HotelItem> = when (hotelFilter.distanceToType) {
    ANY_SUBWAY -> {
        // Hotels with no nearest metro station are added to this outer list (withoutStation) in their
        // original order. They are then appended after the sorted hotels that have one.
        mutableListOf<HotelItem>().run {
            val withoutStation = this
            val withStation = mutableListOf<HotelItem>()
            withStation.addAll(
                this@sort.filter { item ->
                    val poi = item.item.nearestPoiByCategory["metro_station"]
                    if (poi == null) {
                        withoutStation.add(item)

                        false // pushing to end
                    } else true
                }.sortedWith { left, right ->
                    val idLeft = left.item.nearestPoiByCategory["metro_station"]
                    val idRight = right.item.nearestPoiByCategory["metro_station"]
                    compareValues(
                        left.item.poisDistances[idLeft.toString()],
                        right.item.poisDistances[idRight.toString()]
                    )
                },
            )
            withStation + this
        }
    }

    AIRPORT,
    TRAIN_STATION -> {
        val poiId = hotelFilter.distanceToPoisId
        // Distance from each hotel to the selected point of interest
        this.sortedWith { left, right ->
            val leftLatLng = LatLng(left.item.lat, left.item.lon)
            // If the cache returns null or holds no POI with poiId, first throws
            // NoSuchElementException; the lookup is repeated for every comparison.
            val leftPoi = (SearchCache.getHotelsByLocationId()?.pois ?: emptyList()).first { it.id == poiId }
            val leftCoords = DistanceUtils.distanceBetween(
                leftLatLng,
                LatLng(leftPoi.location.lat, leftPoi.location.lon)
            ).toInt()
            val rightLatLng = LatLng(right.item.lat, right.item.lon)
            val rightPoi = (SearchCache.getHotelsByLocationId()?.pois ?: emptyList()).first { it.id == poiId }
            val rightCoords = DistanceUtils.distanceBetween(
                rightLatLng,
                LatLng(rightPoi.location.lat, rightPoi.location.lon)
            ).toInt()
            compareValues(leftCoords, rightCoords)
        }
    }

    SEARCH_POINT -> sortedBy { it.item.distanceToMyLocation }
    // Distances are recomputed for both sides on each comparison against the filter's center
    // coordinates.
    MAP_POINT -> this.sortedWith { left, right ->
        val leftCoords = DistanceUtils.distanceBetween(
            LatLng(left.item.lat, left.item.lon),
            hotelFilter.centerCoords
        ).toInt()
        val rightCoords = DistanceUtils.distanceBetween(
            LatLng(right.item.lat, right.item.lon),
            hotelFilter.centerCoords
        ).toInt()
        compareValues(leftCoords, rightCoords)
    }

    CITY_CENTER -> sortedBy { it.item.distanceToCenter }
}

internal fun FoundHotel.toHotelItem(
    priceAmpl: Int? = null,
    enabled: Boolean,
): HotelItem {
    return HotelItem(this, priceAmpl, enabled)
}

/**
 * Every hotel gets the same priceAmpl and enabled values, and enabled defaults to true here.
 */
internal fun List<FoundHotel>.toHotelItems(
    priceAmpl: Int? = null,
    enabled: Boolean = true
): List<HotelItem> {
    return map {
        it.toHotelItem(priceAmpl, enabled)
    }
}
