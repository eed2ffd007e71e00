/*
 * Wraps the location list held in SearchCache, so every CityLocationsManager reads and writes the
 * same shared value rather than its own copy. Reads log an error while the list is still null and
 * then return whatever is cached. The center point is taken only from the first location.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO
import logging.AppLogger
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

internal class CityLocationsManager {

    private companion object {
        private const val notInitializedMessage =
            "City locations not initialized. From request /location/info (by coordinates)."
        private const val logTag = "CityLocationsManager"
    }

    /**
     * Locations list.
     */
    fun getLocations(): List<LocationIDDTO>? {

        if (!isInitialized()) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        return SearchCache.locations
    }

    /**
     * Locations setter.
     * @param value List of locations.
     */
    fun setLocations(value: List<LocationIDDTO>?) {
        SearchCache.locations = value
    }

    /**
     * Center coordinates of the first location.
     */
    fun getCenterLatLng(): LatLng? {

        if (!isInitialized()) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        // A null list, an empty list or missing centerCoords each yield null. An empty list counts
        // as initialized, so in that case the method returns null without logging.
        return getLocations()
            ?.firstOrNull()
            ?.centerCoords
            ?.run { LatLng(lat, lon) }
    }

    fun isInitialized(): Boolean {
        return SearchCache.locations != null
    }
}
