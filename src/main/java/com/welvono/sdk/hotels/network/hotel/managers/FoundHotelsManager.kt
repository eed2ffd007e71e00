/*
 * Keeps two hotel lists in SearchCache, the complete results and a filtered subset, and builds
 * proposals from the injected FavoritesRepository. Getters log an error and return an empty list
 * when a list is null. The update methods read the current list, apply the block to each hotel and
 * write the new list back, replacing it as a whole.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import logging.AppLogger
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache

internal class FoundHotelsManager(
    private val searchResults: FavoritesRepository,
) {

    private companion object {
        private const val allHotelsNotInitMessage = "All found hotels not initialized."
        private const val filteredHotelsNotInitMessage = "Filtered found hotels not initialized."
        private const val logTag = "FoundHotelsManager"
    }

    val isAllHotelsAvailable: Boolean = SearchCache.allHotels != null

    /**
     * Found hotel proposals.
     */
    fun getProposals(): List<FoundHotelProposal> {
        // Proposals from every detail entry are concatenated in the map's iteration order; two
        // entries with 2 and 3 proposals give 5 results.
        return searchResults.details.values
            .flatMap { it.proposals }
            .map { it.toFoundHotelProposal() }
    }

    /**
     * Complete list of found hotels.
     */
    fun getAllHotels(): List<FoundHotel> {

        if (SearchCache.allHotels == null) {
            AppLogger.e(logTag).log(allHotelsNotInitMessage)
        }

        return SearchCache.allHotels ?: emptyList()
    }

    /**
     * "All found hotels" setter.
     * @param value Hotels.
     */
    fun setAllHotels(value: List<FoundHotel>) {
        SearchCache.allHotels = value
    }

    /**
     * Updates ALL hotel searches by [block].
     *
     * @param block Transformation block.
     */
    fun updateAllHotels(block: (FoundHotel) -> FoundHotel) {

        if (!isAllHotelsAvailable) {
            AppLogger.e(logTag).log(allHotelsNotInitMessage)
        }

        // When the list is still null, this maps an empty list and stores it, so afterwards the
        // cache holds an empty list rather than null.
        val updatedList = getAllHotels().map(block)
        setAllHotels(updatedList)
    }

    /**
     * Hotels searches is present.
     */
    val isFilteredHotelsAvailable: Boolean = SearchCache.filteredHotels != null

    /**
     * Filtered found hotels.
     */
    fun getFilteredHotels(): List<FoundHotel> {

        if (SearchCache.filteredHotels == null) {
            AppLogger.e(logTag).log(filteredHotelsNotInitMessage)
        }

        return SearchCache.filteredHotels ?: emptyList()
    }

    /**
     * "Filtered found hotels" setter.
     *
     * @param value Hotels.
     */
    fun setFilteredHotels(value: List<FoundHotel>) {
        SearchCache.filteredHotels = value
    }

    /**
     * Updates FILTERED hotel searches by [block].
     *
     * @param block Transformation block.
     */
    fun updateFilteredHotels(block: (FoundHotel) -> FoundHotel) {

        if (!isFilteredHotelsAvailable) {
            AppLogger.e(logTag).log(filteredHotelsNotInitMessage)
        }

        // Only the filtered list changes and the complete list is left as it was, so the two can
        // diverge.
        val updatedList = getFilteredHotels().map(block)
        setFilteredHotels(updatedList)
    }
}
