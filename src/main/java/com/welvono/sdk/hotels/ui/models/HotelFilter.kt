package com.welvono.sdk.hotels.ui.models

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.internal.domain.hotels.PropertyType

/**
 * Everything the user can narrow the hotel results by. The defaults let every hotel and proposal
 * through: open price and review ranges, no minimum rating, no distance limit and empty choice
 * sets. The filter manager keeps a working copy and the last applied one.
 */
internal data class HotelFilter(
    val applied: Boolean = false,
    val sortType: HotelSortType = HotelSortType.default,
    // [min, max] of the price slider; prices are only checked once priceChanged or
    // hideNoAvailableFilter is set.
    val priceRangeFilter: List<Float> = OPEN_RANGE,
    // [min, max] of the reviews slider, bounds inclusive and always checked.
    val reviewsCountFilter: List<Float> = OPEN_RANGE,
    val priceChanged: Boolean = false,
    val reviewCountChanged: Boolean = false,
    val ratingFilter: Float = 0f,
    // Largest allowed distance to the chosen point, and the bounds the slider may take.
    val distanceToCenterFilter: Float = Float.MAX_VALUE,
    val minDistanceToCenter: Float = 0f,
    val maxDistanceToCenter: Float = Float.MAX_VALUE,
    val distanceToType: HotelDistanceType = HotelDistanceType.CITY_CENTER,
    val distanceToPoisId: Int = NO_POI,
    val distanceToCoords: LatLng? = null,
    val optionFilters: Set<ProposalOption> = emptySet(),
    val housingTypeFilters: Set<PropertyType> = emptySet(),
    val hideCommonRoomsFilter: Boolean = false,
    val hideNoAvailableFilter: Boolean = false,
    val starsFilter: Set<Int> = emptySet(),
    // Badge keys of the display data, see FilterManager.matchesAtmosphere.
    val atmosphereFilters: Set<String> = emptySet(),
    // Amenity ids as strings.
    val amenitiesFilters: Set<String> = emptySet(),
    val selectedHotel: FoundHotel? = null,
    val hotelChains: List<String> = emptyList(),
    val selectedDistricts: List<Int> = emptyList(),
    val selectedAgencies: List<Int> = emptyList(),
    // Point that MAP_POINT distances are measured from; replaced by the chosen POI's location.
    val centerCoords: LatLng = LatLng(0.0, 0.0),
    val radius: Float? = null,
    val distanceReseted: Boolean = false,
    val selectedAgenciesCount: Int = 0,
) {

    companion object {
        const val NO_POI = -1
        private val OPEN_RANGE = listOf(0f, Float.MAX_VALUE)

        /**
         * The filter with nothing chosen; equal to every other fresh filter.
         */
        val default: HotelFilter = HotelFilter()

        fun create(): HotelFilter = HotelFilter()

        /**
         * Only filters the user has applied reach the result list; the working copy that changes
         * while the filters screen is open does not.
         */
        fun isApplicable(filter: HotelFilter): Boolean = filter.applied
    }
}
