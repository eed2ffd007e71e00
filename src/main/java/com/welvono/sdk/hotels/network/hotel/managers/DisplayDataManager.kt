/*
 * Reads the search display data stored in SearchCache and exposes its parts: badge order, filter
 * items per key, badges by code and id mappings. Each getter logs an error when the data is still
 * null but does not throw. It returns an empty list or map instead, or null for single lookups, so
 * only isInitialized tells missing data apart from empty data. setDisplayData replaces the shared
 * value for every manager at once.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import app.hotel.search.FilterFlagResult
import logging.AppLogger
import app.hotel.search.SearchDisplayData
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

internal class DisplayDataManager {

    private companion object {
        private const val notInitializedMessage =
            "Display data not initialized. From request /search/display_data."
        private const val logTag = "DisplayDataManager"
    }

    /**
     * Display data.
     */
    fun getDisplayData(): SearchDisplayData? {

        if (SearchCache.displayData == null) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        return SearchCache.displayData
    }

    /**
     * Display data setter.
     *
     * @param value Display data.
     */
    fun setDisplayData(value: SearchDisplayData?) {
        SearchCache.displayData = value
    }

    /**
     * Returns badges order.
     */
    fun getBadgeOrder(): List<String> {

        if (!isInitialized()) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        return getDisplayData()?.searchDisplayData?.badgeOrder ?: emptyList()
    }

    /**
     * Returns items by key from display data.
     *
     * @param key Key.
     */
    fun getItemsForKey(key: Int): List<FilterFlagResult> {

        if (!isInitialized()) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        // Any null along the chain, including an absent key, gives an empty list; for example, key
        // 3 missing from itemsByKey returns emptyList().
        return getDisplayData()?.searchDisplayData?.itemsByKey?.get(key) ?: emptyList()
    }

    /**
     * Returns display data badges.
     */
    fun getBadges(): Map<String, HotelBadgeDTO> {

        if (!isInitialized()) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        return getDisplayData()?.searchDisplayData?.badges ?: emptyMap()
    }

    /**
     * Returns mapped id for [key].
     *
     * @param key Key.
     */
    fun getMappedId(key: Int): Int? {

        if (!isInitialized()) {
            AppLogger.e(logTag).log(notInitializedMessage)
        }

        return getDisplayData()?.mappedIds?.get(key)
    }

    /**
     * Return badge for [code].
     *
     * @param code Badge code.
     */
    fun getBadge(code: String): HotelBadgeDTO? {
        // Unknown codes and uninitialized data both return null, because in the second case the
        // lookup runs against an empty map.
        return getBadges()[code]
    }

    fun isInitialized(): Boolean {
        return SearchCache.displayData != null
    }
}
