package com.welvono.sdk.hotels.network.hotel.managers

import app.hotel.search.GateResult
import app.hotel.search.HotelSearchResult
import app.hotel.search.SearchData
import app.hotel.search.SearchDisplayData
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO

/**
 * In-memory state of the current hotel search, shared by the managers. A null value means the
 * step that fills it has not run yet; nothing here survives the process.
 */
internal object SearchCache {

    /**
     * Location ids of the searched city, from /location/by_ids.
     */
    var locations: List<LocationIDDTO>? = null

    /**
     * Every hotel found by the search, and those left after the filters.
     */
    var allHotels: List<FoundHotel>? = null
    var filteredHotels: List<FoundHotel>? = null

    // Locations, POIs, districts, hotels and amenities of the searched locations, from
    // /location/info.
    private var locationInfo: HotelsByLocationIdDTO? = null

    private var searchRequirements: HotelSearchRequirements? = null

    fun getLocationInfo(): HotelsByLocationIdDTO? = locationInfo

    fun setLocationInfo(value: HotelsByLocationIdDTO?) {
        locationInfo = value
    }

    /**
     * The same location info, read by the filters.
     */
    fun getHotelsByLocationId(): HotelsByLocationIdDTO? = locationInfo

    fun getSearchRequirements(): HotelSearchRequirements? = searchRequirements

    fun setSearchRequirements(value: HotelSearchRequirements?) {
        searchRequirements = value
    }

    /** Badges and ranks of the current search, from /search/display_data. */
    var displayData: SearchDisplayData? = null

    private var searchData: SearchData? = null

    // Results of the current search, as polled from /search/result: hotels by id, the gates
    // (agencies) that answered, and whether the search has stopped.
    private var details: Map<Int, HotelSearchResult> = emptyMap()
    private var gates: Map<Int, GateResult> = emptyMap()
    private var resultsLoaded: Boolean = false

    fun getSearchData(): SearchData? = searchData

    fun setSearchData(value: SearchData?) {
        searchData = value
    }

    fun getDetails(): Map<Int, HotelSearchResult> = details

    fun setDetails(value: Map<Int, HotelSearchResult>) {
        details = value
    }

    fun getFavorites(): Map<Int, GateResult> = gates

    fun setFavorites(value: Map<Int, GateResult>) {
        gates = value
    }

    fun isFavoritesLoaded(): Boolean = resultsLoaded

    fun setFavoritesLoaded(value: Boolean) {
        resultsLoaded = value
    }
}
