/*
 * Wraps the SearchData held in SearchCache with typed getters for the search id, hotel ids, hotel
 * names and searched hotel details. Each getter logs when no search data is set yet. It then falls
 * back to null, an empty list or an empty string instead of failing.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import app.hotel.search.SearchData
import app.hotel.search.SearchedHotelDetails
import logging.AppLogger
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

class SearchInitializationManager {
    fun setSearchData(searchData: SearchData?) {
        SearchCache.setSearchData(searchData)
    }

    fun getSearchData(): SearchData? {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return SearchCache.getSearchData()
    }

    fun getSearchId(): String {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return getSearchData()?.searchId ?: ""
    }

    fun getHotelIds(): List<Int> {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return getSearchData()?.hotelIds ?: emptyList()
    }

    fun getHotelNameById(hotelId: Int): String {
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        // A hotelId absent from hotelNames, or a null hotelNames, returns an empty string.
        return getSearchData()?.hotelNames?.get(hotelId) ?: ""
    }

    fun getSearchedHotel(id: Int?): SearchedHotelDetails? {
        // A null id returns before the initialization check, so nothing is logged for it.
        if (id == null) return null
        if (!isInitialized()) {
            AppLogger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        val searchData = getSearchData()
        return searchData?.searchedHotels?.get(id)
    }

    /**
     * Being initialized means only that SearchCache holds non-null search data, so
     * setSearchData(null) makes the manager uninitialized again.
     */
    fun isInitialized(): Boolean {
        return SearchCache.getSearchData() != null
    }

    companion object {
        private const val TAG = "SearchInitializationManager"
        private const val NOT_INITIALIZED_MESSAGE =
            "Search not initialized. From request /search/create."
    }
}
