/*
 * Keeps the hotel search requirements in SearchCache and measures distances from the requirement's
 * coordinates to a hotel. Reads log a message when nothing is stored, but they still go on and
 * return the cached value.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.hotels.utils.DistanceUtils
import logging.AppLogger
import kotlin.math.roundToInt
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

internal class SearchRequirementsManager {
    public fun setRequirements(requirements: HotelSearchRequirements?) {
        SearchCache.setSearchRequirements(requirements)
    }

    public fun getRequirements(): HotelSearchRequirements? {
        if (!isInitialized) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return SearchCache.getSearchRequirements()
    }

    /**
     * Returns null when the requirements, or their lat or lon, are missing. Otherwise the distance
     * from DistanceUtils is rounded to the nearest Int, so 1234.6 becomes 1235.
     */
    public fun distanceTo(hotel: HotelDTO): Int? {
        if (!isInitialized) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        val lat = getRequirements()?.lat
        val lon = getRequirements()?.lon
        return if (lat != null && lon != null) {
            DistanceUtils.distanceBetween(
                hotel.location.let {
                    LatLng(it.lat, it.lon)
                },
                LatLng(lat, lon),
            ).roundToInt()
        } else {
            return null
        }
    }

    /**
     * True only while the cache holds non-null requirements, so setRequirements(null) turns it
     * off.
     */
    public val isInitialized: Boolean
        get() = SearchCache.getSearchRequirements() != null

    private companion object {
        private const val TAG: String = "SearchRequirementsManager"
        private const val NOT_INITIALIZED_MESSAGE: String =
            "Hotel search requirements not initialized"
    }
}
