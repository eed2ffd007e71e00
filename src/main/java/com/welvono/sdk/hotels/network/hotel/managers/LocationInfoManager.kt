/*
 * Reads and writes the location info kept in SearchCache, and derives location id lists from it
 * and from the search requirements. A read before setLocationInfo only logs a message and still
 * returns null or an empty list; nothing throws.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import logging.AppLogger
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

internal class LocationInfoManager(private val searchRequirements: SearchRequirementsManager) {
    fun getLocationInfo(): HotelsByLocationIdDTO? {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return SearchCache.getLocationInfo()
    }

    fun setLocationInfo(data: HotelsByLocationIdDTO?) {
        SearchCache.setLocationInfo(data)
    }

    fun getLocationIds(): List<Int> {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        // toSet drops repeated ids while keeping first-seen order, and a null anywhere along the
        // chain yields an empty list.
        return getLocationInfo()?.hotels?.asSequence()?.map { it.id }?.toSet()?.toList() ?: emptyList()
    }

    fun getMatchingLocationIds(): List<Int> {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        val locationInfo = getLocationInfo()
        // Both branches return the requirements id whenever requirements exist; the result is
        // empty only when getRequirements returns null.
        val matchingLocation = locationInfo?.hotels?.find { it.id == searchRequirements.getRequirements()?.id }
        return if (matchingLocation != null) {
            listOf(matchingLocation.id)
        } else {
            searchRequirements.getRequirements()?.let { listOf(it.id) } ?: emptyList()
        }
    }

    fun isInitialized(): Boolean {
        return SearchCache.getLocationInfo() != null
    }

    companion object {
        private const val TAG = "LocationInfoManager"
        private const val NOT_INITIALIZED_MESSAGE = "Location info not initialized. From request /location/info (by location ids)."
    }
}
