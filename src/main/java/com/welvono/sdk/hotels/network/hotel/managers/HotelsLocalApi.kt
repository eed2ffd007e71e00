package com.welvono.sdk.hotels.network.hotel.managers

import android.content.Context
import app.hotel.search.HotelSearchResult
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-memory state of the current hotel search, shared by the results screen, the hotel page and
 * the filter dialogs: the search requirements, the polled results, the display data (badges,
 * ranks), the found hotels and the hotel and room filters. The data itself lives in [SearchCache];
 * this class groups the managers that read and write it.
 */
internal open class HotelsLocalApi {

    val displayDataManager = DisplayDataManager()
    val searchResultsRepository = FavoritesRepository()
    val resultsManager = FoundHotelsManager(searchResultsRepository)
    val filterManager = FilterManager(displayDataManager, resultsManager)
    val searchRequirementsManager = SearchRequirementsManager()
    val searchInitializationManager = SearchInitializationManager()
    val locationInfoManager = LocationInfoManager(searchRequirementsManager)
    val roomFilters = HotelProposalFilter()

    private val searchState = SearchState()
    private val hotelSelectionState = HotelSelectionState()

    fun searchState(): SearchState = searchState

    fun filters(): Filters = Filters()

    fun searchResults(): SearchResults = SearchResults()

    fun locations(): Locations = Locations()

    fun gates(): Gates = Gates()

    fun getSavedHotels(): SavedHotels = SavedHotels(resultsManager.getAllHotels())

    fun getHotelSelectionState(): HotelSelectionState = hotelSelectionState

    fun roomFilters(): HotelProposalFilter = roomFilters

    /** Filter settings and labels for the filter and sort dialogs. */
    val dependencies: Dependencies get() = Dependencies()

    inner class Dependencies {
        val settings: HotelFilter get() = filterManager.getFilterState()

        /** What the distance is measured to, as shown on the distance sort. */
        fun formatDistance(context: Context, type: HotelDistanceType, poiId: Int): String =
            filterManager.getDistanceLabel(context, type, poiId).orEmpty()
    }

    /** Requirements of the running search, and what the found hotels are shown in. */
    inner class SearchState {
        /** Currency code that the search asked prices in. */
        var currency: String? = null

        /** Whether prices are shown per night (else for the whole stay). */
        var priceForOneNight: Boolean = false

        fun requirements(): HotelSearchRequirements? = searchRequirementsManager.getRequirements()

        fun setRequirements(requirements: HotelSearchRequirements?) =
            searchRequirementsManager.setRequirements(requirements)

        fun currency(): String? = currency

        fun priceForOneNight(): Boolean = priceForOneNight

        /** Metres from the searched point (a "near me" or map-point search) to [hotel]. */
        fun distanceTo(hotel: HotelDTO): Int? = searchRequirementsManager.distanceTo(hotel)
    }

    /** Badges from the search's display data. */
    inner class Filters {
        fun flagsFor(hotelId: Int) = displayDataManager.getItemsForKey(hotelId)

        fun badges(): Map<String, HotelBadgeDTO> = displayDataManager.getBadges()

        fun rank(hotelId: Int): Int? = displayDataManager.getMappedId(hotelId)
    }

    /** The polled search results. */
    inner class SearchResults {
        fun byHotelId(): Map<Int, HotelSearchResult> = searchResultsRepository.details

        fun hotels(): List<FoundHotel> = resultsManager.getAllHotels()
    }

    /** The searched locations and their districts. */
    inner class Locations {
        fun districts(): List<DistrictDTO> = locationInfoManager.getLocationInfo()?.districts.orEmpty()
    }

    /** The agencies (gates) that answered the search. */
    inner class Gates {
        fun nameOf(gateId: Int): String = searchResultsRepository.getFavoriteName(gateId)
    }

    class SavedHotels(val hotels: List<FoundHotel>)

    /**
     * Set when the results have been (re)loaded after a hotel page was opened, so that the page
     * takes the hotel's fresh proposals.
     */
    class HotelSelectionState {
        private val selected = MutableStateFlow(false)
        val isSelected: StateFlow<Boolean> = selected.asStateFlow()

        fun setSelected(value: Boolean) {
            selected.value = value
        }
    }
}
