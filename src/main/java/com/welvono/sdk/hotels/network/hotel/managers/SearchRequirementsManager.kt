package com.welvono.sdk.hotels.network.hotel.managers

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import geo.DistanceCalculator
import logging.AppLogger
import mathutils.Rounding
import storage.SearchCache

/**
 * Holds no state of its own; every read and write goes through SearchCache, so all instances share
 * the same requirements.
 */
public class SearchRequirementsManager {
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
     * Returns null when the stored requirements have no latitude or longitude, or none are stored;
     * otherwise the rounded distance from those coordinates to the hotel.
     */
    public fun distanceTo(hotel: HotelDTO): Int? {
        if (!isInitialized) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        // Reads the requirements twice, so lat and lon can come from different values if the cache
        // changes in between.
        val lat = getRequirements()?.lat
        val lon = getRequirements()?.lon
        return if (lat != null && lon != null) {
            Rounding.round(
                DistanceCalculator.distanceBetween(
                    hotel.location.let {
                        LatLng(it.lat, it.lon)
                    },
                    LatLng(lat, lon),
                ),
            )
        } else {
            return null
        }
    }

    /**
     * True only while the cache holds non-null requirements; passing null to setRequirements makes
     * it false again.
     */
    public val isInitialized: Boolean
        get() = SearchCache.getSearchRequirements() != null

    private companion object {
        private const val TAG: String = "SearchRequirementsManager"
        private const val NOT_INITIALIZED_MESSAGE: String =
            "Hotel search requirements not initialized"
    }
}
