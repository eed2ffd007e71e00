/*
 * Filters hotel search results and keeps the filter state that drives them. Two StateFlows of
 * HotelFilter are held: the editable filter, changed through updateFilter, and a result filter
 * that refreshResultFilter copies from it field by field. refreshFilter goes the other way and
 * rebuilds the editable filter from the result filter. Whenever distance settings change, the
 * slider bounds are recalculated from all found hotels. Option lists such as districts, chains,
 * amenities and POIs are read from the location info in SearchCache and are empty when it is
 * absent. filterHotels first trims each hotel's proposals, then drops hotels that fail any
 * hotel-level check.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import android.content.Context
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.collectOptions
import com.welvono.sdk.hotels.utils.hasBreakfast
import com.welvono.sdk.hotels.utils.hasFullBoard
import com.welvono.sdk.hotels.utils.hasHalfBoard
import com.welvono.sdk.hotels.utils.hasPayLater
import com.welvono.sdk.hotels.utils.hasPayNow
import com.welvono.sdk.hotels.utils.hasUltraAllInclusive
import com.welvono.sdk.hotels.utils.hasWithoutBreakfast
import com.welvono.sdk.hotels.utils.hasWithoutCardRequired
import com.welvono.sdk.internal.domain.hotels.HotelAmenities
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO
import com.welvono.sdk.internal.utils.roundToStep
import com.welvono.sdk.hotels.utils.DistanceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.AppLogger

/**
 * displayData supplies the per-hotel items used for atmosphere matching. foundHotels supplies the
 * full hotel list used for distance bounds. Several private methods take a parameter with the same
 * name, which shadows this field.
 */
internal class FilterManager(
    private val displayData: DisplayDataManager,
    private val foundHotels: FoundHotelsManager
) {

    /**
     * The filter being edited. Every write goes through updateFilter, refreshFilter or
     * resetFilters.
     */
    private val filterState = MutableStateFlow(HotelFilter.create())
    /**
     * A snapshot of the applied filter. It is written only by refreshResultFilter and resetFilters
     * and read back through getResultFilter and refreshFilter.
     */
    private val resultFilterState = MutableStateFlow(HotelFilter.create())
    val filterFlow: StateFlow<HotelFilter> = filterState.asStateFlow()

    /**
     * Only airport-like POIs with category train_station and a non-blank name are returned. The
     * result is empty when location info is missing.
     */
    fun getTrainStations(): List<PoisDTO> {
        val pois = getPois()
        return pois.filter {
            it.category == TRAIN_STATION_CATEGORY && it.name.isNotBlank()
        }
    }

    fun getDistricts(): List<DistrictDTO> {
        val districts = getLocationInfo()?.districts ?: emptyList()
        return districts.filter { it.name.isNotEmpty() }
    }

    fun getHotelAmenities(): List<HotelsAmenitiesDTO> {
        val hotelsAmenities = getLocationInfo()?.hotelsAmenities ?: emptyList()
        return hotelsAmenities.filter { it.category == HotelAmenities.HOTEL }
    }

    /**
     * toSet on a sequence keeps first-seen order, so the list has no duplicates and follows the
     * order of the hotels. A null hotel list yields an empty list.
     */
    fun getChainNames(): List<String> {
        val locationInfo = getLocationInfo()

        val chains = locationInfo?.hotels
            ?.asSequence()
            ?.mapNotNull { it.chain }
            ?.filter { it.isNotEmpty() }
            ?.toSet()
            ?.toList()

        chains?.let {
            return it
        }
        return emptyList()
    }

    fun getResultFilter(): HotelFilter = resultFilterState.value

    /**
     * Supported types are kept in their own order, and only those that at least one hotel has are
     * returned.
     */
    fun getPropertyTypes(): List<PropertyType> {
        val locationInfo = getLocationInfo()
        locationInfo?.hotels?.let { hotels ->
            return PropertyType.getSupportedTypes().filter { type ->
                hotels.any { it.propertyType == type }
            }
        }
        return emptyList()
    }

    fun getRoomAmenities(): List<HotelsAmenitiesDTO> {
        val hotelsAmenities = getLocationInfo()?.hotelsAmenities
        return hotelsAmenities?.filter { it.category == HotelAmenities.ROOM }.orEmpty()
    }

    /**
     * The set holds only options that at least one of the given proposals offers. An empty list
     * gives an empty set.
     */
    fun getProposalOptions(foundProposals: List<FoundHotelProposal>): Set<ProposalOption> {
        return buildSet {
            if (foundProposals.hasBreakfast()) add(ProposalOption.BREAKFAST)
            if (foundProposals.hasWithoutCardRequired()) add(ProposalOption.WITHOUT_CARD_REQUIRED)
            if (foundProposals.hasHalfBoard()) add(ProposalOption.HALF_BARD)
            if (foundProposals.hasFullBoard()) add(ProposalOption.FULL_BOARD)
            if (foundProposals.hasUltraAllInclusive()) add(ProposalOption.ULTRA_ALL_INCLUSIVE)
            if (foundProposals.hasPayLater()) add(ProposalOption.PAY_LATER)
            if (foundProposals.hasPayNow()) add(ProposalOption.PAY_NOW)
            if (foundProposals.hasWithoutBreakfast()) add(ProposalOption.WITHOUT_BREAKFAST)
        }
    }

    /**
     * Each field listed is copied from the current editable filter. HotelFilter fields not named
     * here keep whatever value the result filter already had.
     */
    fun refreshResultFilter() {
        resultFilterState.update {
            it.copy(
                applied = getFilterState().applied,
                sortType = getFilterState().sortType,
                priceRangeFilter = getFilterState().priceRangeFilter,
                reviewsCountFilter = getFilterState().reviewsCountFilter,
                priceChanged = getFilterState().priceChanged,
                reviewCountChanged = getFilterState().reviewCountChanged,
                ratingFilter = getFilterState().ratingFilter,
                distanceToCenterFilter = getFilterState().distanceToCenterFilter,
                minDistanceToCenter = getFilterState().minDistanceToCenter,
                maxDistanceToCenter = getFilterState().maxDistanceToCenter,
                distanceToType = getFilterState().distanceToType,
                distanceToPoisId = getFilterState().distanceToPoisId,
                distanceToCoords = getFilterState().distanceToCoords,
                optionFilters = getFilterState().optionFilters,
                housingTypeFilters = getFilterState().housingTypeFilters,
                hideCommonRoomsFilter = getFilterState().hideCommonRoomsFilter,
                hideNoAvailableFilter = getFilterState().hideNoAvailableFilter,
                starsFilter = getFilterState().starsFilter,
                atmosphereFilters = getFilterState().atmosphereFilters,
                amenitiesFilters = getFilterState().amenitiesFilters,
                selectedHotel = getFilterState().selectedHotel,
                hotelChains = getFilterState().hotelChains,
                selectedDistricts = getFilterState().selectedDistricts,
                selectedAgencies = getFilterState().selectedAgencies,
                centerCoords = getFilterState().centerCoords,
                radius = getFilterState().radius,
                distanceReseted = getFilterState().distanceReseted,
                selectedAgenciesCount = getFilterState().selectedAgenciesCount
            )
        }
    }

    // Price filtering with tolerance
    private fun matchesPrice(proposal: FoundHotelProposal, filter: HotelFilter): Boolean {
        // first() and last() throw on an empty list, so priceRangeFilter must hold at least one
        // value.
        val minPrice = filter.priceRangeFilter.first().toFloat()
        val maxPrice = filter.priceRangeFilter.last().toFloat()
        // Price checks only apply once prices are edited or unavailable rooms are hidden.
        // Otherwise every proposal passes, including unavailable ones.
        val priceFilterApplied = filter.hideNoAvailableFilter || filter.priceChanged
        // Bounds are exclusive but widened by 1. For a range of 100 to 200, a price of 100 passes
        // because 100 > 99, 200.5 passes because 200.5 < 201, and 201 fails.
        val priceTolerance = 1.0

        return !priceFilterApplied ||
            (proposal.available != null &&
                proposal.price > minPrice - priceTolerance &&
                proposal.price < maxPrice + priceTolerance)
    }

    /**
     * A null dormitory flag counts as not a dormitory, so such proposals are kept.
     */
    private fun matchesCommonRooms(proposal: FoundHotelProposal, filter: HotelFilter): Boolean =
        !filter.hideCommonRoomsFilter || proposal.dormitory != true

    private fun getPois(): List<PoisDTO> {
        return getLocationInfo()?.pois.orEmpty()
    }

    // Atmosphere filtering
    private fun matchesAtmosphere(hotel: FoundHotel, filter: HotelFilter): Boolean {
        if (filter.atmosphereFilters.isEmpty()) return true
        // A hotel matches if any of its display items has an atmosphere key that was selected,
        // which makes this an OR across selections.
        val itemNames = displayData.getItemsForKey(hotel.id.toInt())
            .map { it.atmosphereKey() }
        return itemNames.any { filter.atmosphereFilters.contains(it) }
    }

    // Housing type filtering
    private fun matchesHousingType(hotel: FoundHotel, filter: HotelFilter): Boolean =
        if (filter.housingTypeFilters.isNotEmpty()) {
            filter.housingTypeFilters.contains(hotel.propertyType)
        } else {
            true
        }

    // Stars filtering
    private fun matchesStars(hotel: FoundHotel, filter: HotelFilter): Boolean =
        if (filter.starsFilter.isNotEmpty()) {
            filter.starsFilter.contains(hotel.stars)
        } else {
            true
        }

    /**
     * This check is hotel-level and looks at allProposals, not the filtered ones. matchesAgency
     * separately drops proposals from other agencies.
     */
    private fun matchesAgencies(hotel: FoundHotel, filter: HotelFilter): Boolean =
        if (filter.selectedAgencies.isNotEmpty()) {
            val hotelAgencies = hotel.allProposals.map { it.gateId }
            filter.selectedAgencies.any { it in hotelAgencies }
        } else {
            true
        }

    private fun matchesChains(hotel: FoundHotel, filter: HotelFilter) =
        if (filter.hotelChains.isNotEmpty()) {
            filter.hotelChains.any { it == hotel.chain }
        } else {
            true
        }

    private fun matchesDistricts(hotel: FoundHotel, filter: HotelFilter) =
        if (filter.selectedDistricts.isNotEmpty()) {
            // The hotel matches when it lies in at least one selected district.
            filter.selectedDistricts.any { it in hotel.districtsIds }
        } else {
            true
        }

    // For a map point the range runs from zero to the larger of the radius and the farthest distance to center
    private fun getDistanceRange(
        radius: Float?,
        foundHotels: List<FoundHotel>
    ): List<Float> {
        // With no hotels the list is empty, so the caller's fallback bounds apply. Without a
        // radius the farthest distance alone sets the range.
        val maxDistance = foundHotels.maxOfOrNull { it.distanceToCenter } ?: return emptyList()
        val distance = maxDistance.toFloat()
        // Example: if the farthest hotel is at 2500, a radius of 3000 gives [0, 3000] and a radius
        // of 1000 gives [0, 2500].
        return if (radius == null || radius < distance) listOf(0f, distance) else listOf(0f, radius)
    }

    private fun distancesToCenter(list: List<FoundHotel>): List<Float> =
        list.map { it.distanceToCenter.toFloat() }

    /**
     * Kotlin binds && before ||. When no hide, price or option filter is active, a hotel passes
     * even with no proposals left. Otherwise it needs at least one remaining proposal.
     */
    private fun matchesProposalAvailability(
        list: List<FoundHotelProposal>,
        filter: HotelFilter
    ): Boolean =
        !filter.hideNoAvailableFilter && !filter.priceChanged &&
            filter.optionFilters.isEmpty() ||
            list.isNotEmpty()

    private fun matchesAgency(
        proposal: FoundHotelProposal,
        filter: HotelFilter
    ): Boolean =
        if (filter.selectedAgencies.isNotEmpty()) {
            filter.selectedAgencies.contains(proposal.gateId)
        } else {
            true
        }

    private fun matchesRating(
        hotel: FoundHotel,
        filter: HotelFilter
    ): Boolean = hotel.rating.toFloat() >= filter.ratingFilter

    private fun matchesOptions(
        proposal: FoundHotelProposal,
        filter: HotelFilter
    ): Boolean {
        return if (filter.optionFilters.isNotEmpty()) {
            val proposalOptions = proposal.collectOptions()
            // A proposal matches if it offers any selected option.
            proposalOptions.any { it in filter.optionFilters }
        } else {
            true
        }
    }

    private fun filterProposals(
        proposals: List<FoundHotelProposal>,
        filter: HotelFilter
    ): List<FoundHotelProposal> {
        // All four checks must pass. A hotel whose list comes back empty can still survive,
        // depending on matchesProposalAvailability.
        return proposals.filter { proposal ->
            matchesOptions(proposal, filter) &&
                matchesCommonRooms(proposal, filter) &&
                matchesPrice(proposal, filter) &&
                matchesAgency(proposal, filter)
        }
    }

    private fun matchesReviewsCount(hotel: FoundHotel, filter: HotelFilter): Boolean {
        val minReviews = filter.reviewsCountFilter.first().toFloat()
        val maxReviews = filter.reviewsCountFilter.last().toFloat()
        // The range is inclusive at both ends. first() and last() need a non-empty
        // reviewsCountFilter.
        return hotel.ratingReviewsCount.toFloat() in minReviews..maxReviews
    }

    private fun matchesAmenities(hotel: FoundHotel, filter: HotelFilter): Boolean {
        if (filter.amenitiesFilters.isEmpty()) return true
        val roomAmenityIds = hotel.amenities.map { it.toString() }
        // Unlike atmosphere, every selected amenity must be present. Ids are compared as strings,
        // so amenitiesFilters must hold the string form of the ids.
        return roomAmenityIds.containsAll(filter.amenitiesFilters)
    }

    private fun distancesToMyLocation(foundHotels: List<FoundHotel>): List<Float> {
        foundHotels.map {
            // A hotel with no known distance to the user contributes 0, which pulls the minimum
            // bound down to 0.
            val value = it.distanceToMyLocation?.toFloat() ?: 0f
            return@map value
        }.also {
            return it
        }
    }

    private fun distancesToPoi(poiId: Int, foundHotels: List<FoundHotel>): List<Float> {
        val poi = findPoi(poiId)
        AppLogger.log("MyTag pois $poi")
        foundHotels.map {
            // When the POI id is not found, every hotel gets 0, so the bounds collapse to 0 and 0.
            val distance = poi?.let { poiDTO ->
                DistanceUtils.calculateDistance(
                    LatLng(it.lat, it.lon),
                    LatLng(poiDTO.location.lat, poiDTO.location.lon)
                )
            } ?: 0.0
            distance.toFloat()
        }.also {
            return it
        }
    }

    private fun distancesToMetroStation(list: List<FoundHotel>): List<Float> {
        return list.map {
            // The nearest metro POI id is taken from nearestPoiByCategory. Its distance is then
            // looked up in poisDistances, whose keys are strings.
            val metroPoiKey = it.nearestPoiByCategory.filterKeys { key ->
                key == METRO_STATION_CATEGORY
            }
                .takeIf { map -> map.isNotEmpty() }
                ?.entries
                ?.first()
                ?.value

            val poisDistances = metroPoiKey?.let { poiKey ->
                it.poisDistances.filterKeys { key ->
                    key == poiKey.toString()
                }
            }.orEmpty()

            if (poisDistances.isNotEmpty()) {
                poisDistances.entries.first().value.toFloat()
            } else {
                // Hotels without a metro entry or a stored distance count as 0.
                0f
            }
        }
    }

    fun getAirports(): List<PoisDTO> {
        val pois = getPois()
        return pois.filter {
            it.category == AIRPORT_CATEGORY && it.name.isNotBlank()
        }
    }

    fun filterHotels(
        foundHotels: List<FoundHotel>,
        hotelFilter: HotelFilter
    ): List<FoundHotel> {
        // A selected hotel narrows the input to the hotel with that id. The rest of the checks
        // still apply to it.
        val filteredHotels = hotelFilter.selectedHotel?.let { selectedHotel ->
            foundHotels.filter { it.id == selectedHotel.id }
        } ?: foundHotels

        val result = filteredHotels.mapNotNull { hotel ->

            val filteredProposals = filterProposals(hotel.filteredProposals, hotelFilter)

            // Checks run in order and stop at the first failure. A failing hotel is dropped by
            // mapNotNull.
            if (!matchesProposalAvailability(filteredProposals, hotelFilter) ||
                !matchesRating(hotel, hotelFilter) ||
                !hotel.matchesDistance(hotelFilter) ||
                !matchesHousingType(hotel, hotelFilter) ||
                !matchesStars(hotel, hotelFilter) ||
                !matchesAtmosphere(hotel, hotelFilter) ||
                !matchesAmenities(hotel, hotelFilter) ||
                !matchesChains(hotel, hotelFilter) ||
                !matchesDistricts(hotel, hotelFilter) ||
                !matchesAgencies(hotel, hotelFilter) ||
                !matchesReviewsCount(hotel, hotelFilter)
            ) {
                return@mapNotNull null
            }

            // The cheapest proposal is chosen only among available ones. When there is none,
            // selectedProposal is null and price becomes 0.0.
            val minPriceProposal = filteredProposals
                .filter { it.available != null }
                .minByOrNull { it.price }

            return@mapNotNull hotel.copy(
                selectedProposal = minPriceProposal,
                filteredProposals = filteredProposals,
                price = minPriceProposal?.price ?: 0.0
            )
        }
        return result
    }

    private fun getDistances(distanceToType: HotelDistanceType, distanceToPoisId: Int, radius: Float?): List<Float> {
        // Bounds come from all found hotels, not just the filtered ones, so the slider range does
        // not shrink as other filters narrow the list.
        val foundHotels = foundHotels.getAllHotels()
        return when (distanceToType) {
            HotelDistanceType.CITY_CENTER -> distancesToCenter(foundHotels)
            HotelDistanceType.SEARCH_POINT -> distancesToMyLocation(foundHotels)
            HotelDistanceType.AIRPORT,
            HotelDistanceType.TRAIN_STATION -> distancesToPoi(distanceToPoisId, foundHotels)
            HotelDistanceType.ANY_SUBWAY -> distancesToMetroStation(foundHotels)
            HotelDistanceType.MAP_POINT -> getDistanceRange(radius, foundHotels)
        }
    }

    /**
     * This reads SearchCache directly, without the logging in getLocationInfo. When no POI has the
     * id, the given centre is returned unchanged, which keeps map-point coordinates intact.
     */
    private fun getPoiLocation(distanceToPoisId: Int, centerCoords: LatLng): LatLng {
        return SearchCache.getHotelsByLocationId()?.pois?.find { it.id == distanceToPoisId }?.let {
            LatLng(it.location.lat, it.location.lon)
        } ?: centerCoords
    }

    fun getDistanceToCenterLabel(context: Context): String {
        // The name of the first location in the map is used. A missing or empty name falls back to
        // the unnamed label.
        val location = (getLocationInfo()?.locations ?: emptyMap()).values.firstOrNull()
        return location?.name?.takeIf { it.isNotEmpty() }?.let {
            context.getString(R.string.ta_hotels_distance_to_center, it)
        } ?: context.getString(R.string.ta_hotels_distance_to_center_without_name)
    }

    fun getDistanceLabel(
        context: Context,
        distanceType: HotelDistanceType,
        distanceToPoisId: Int
    ): String? {
        val resId = when (distanceType) {
            HotelDistanceType.CITY_CENTER -> R.string.ta_hotels_distance_to_center_without_name
            HotelDistanceType.SEARCH_POINT -> R.string.ta_select_hotel_distance_to_search_point
            HotelDistanceType.AIRPORT,
            HotelDistanceType.TRAIN_STATION -> {
                // POI types return the POI's own name rather than a string resource. An empty name
                // falls back to latinName, then to an empty string, and a POI that is not found
                // gives null.
                val poi = findPoi(distanceToPoisId)
                val name = poi?.name ?: return null
                return name.ifEmpty { poi.latinName ?: "" }
            }

            HotelDistanceType.ANY_SUBWAY -> R.string.ta_hotel_filters_distance_to_anu_subway
            HotelDistanceType.MAP_POINT -> R.string.ta_select_hotel_distance_to_map_point
        }
        return context.getString(resId)
    }

    // Distance matching against the distance filter
    private fun FoundHotel.matchesDistance(filter: HotelFilter): Boolean =
        getDistanceTo(
            filter.distanceToType,
            filter.distanceToPoisId.toString(),
            this,
            filter
        )?.let { distance ->
            val maxDistance = filter.distanceToCenterFilter.toInt()
            distance <= maxDistance
        } ?: false

    private fun findPoi(id: Int): PoisDTO? {
        val pois = getPois()
        return pois.find { it.id == id }
    }

    /**
     * The id arrives as a string and is parsed back with toInt. A POI that cannot be found yields
     * 0, which passes any threshold of at least 0.
     */
    private fun getDistanceTo(
        value: HotelDistanceType,
        id: String,
        hotel: FoundHotel,
        filter: HotelFilter
    ): Int? = when (value) {
        HotelDistanceType.CITY_CENTER -> hotel.distanceToCenter
        HotelDistanceType.SEARCH_POINT -> hotel.distanceToMyLocation
        HotelDistanceType.AIRPORT,
        HotelDistanceType.TRAIN_STATION -> findPoi(id.toInt())?.let { poi ->
            DistanceUtils.calculateDistance(
                LatLng(hotel.lat, hotel.lon),
                LatLng(poi.location.lat, poi.location.lon)
            ).toInt()
        } ?: 0

        // This gives null when no distance is stored for the hotel's nearest metro id, and
        // matchesDistance then excludes the hotel.
        HotelDistanceType.ANY_SUBWAY -> {
            val poiId =
                hotel.nearestPoiByCategory[METRO_STATION_CATEGORY]
            val distance = hotel.poisDistances[poiId.toString()]
            distance
        }

        HotelDistanceType.MAP_POINT -> {
            // Map points measure from filter.centerCoords, which recalculateFilter keeps when no
            // POI matches distanceToPoisId.
            val distance = DistanceUtils.calculateDistance(
                LatLng(hotel.lat, hotel.lon),
                filter.centerCoords
            )
            distance.toInt()
        }
    }

    private fun recalculateFilter(
        filter: HotelFilter,
        centerMapUpdated: Boolean,
        distanceUpdated: Boolean
    ): HotelFilter {
        val distances = getDistances(
            filter.distanceToType,
            filter.distanceToPoisId,
            filter.radius
        )
        val distancesToCenter = "MyTag distancesToCenter $distances"
        AppLogger.log(distancesToCenter)
        val poiLocation = getPoiLocation(filter.distanceToPoisId, filter.centerCoords)

        // An empty distance list gives bounds of 0 and Float.MAX_VALUE. The minimum is rounded
        // with roundToStep and the maximum with up = true.
        val calculatedMin = distances.minOrNull()?.roundToStep() ?: 0f
        val calculatedMax = distances.maxOrNull()?.roundToStep(up = true) ?: Float.MAX_VALUE

        // A moved map centre resets the threshold to the new maximum. A distance change uses the
        // map radius when one is set for MAP_POINT. Otherwise the old threshold is clamped, so
        // with bounds of 0.5 and 12 a value of 20 becomes 12 and 0.2 becomes 0.5.
        val newMax: Float = when {
            centerMapUpdated -> calculatedMax
            distanceUpdated -> when {
                filter.distanceToType == HotelDistanceType.MAP_POINT &&
                    filter.radius != null
                -> filter.radius!!

                else -> calculatedMax
            }

            else -> when {
                filter.distanceToCenterFilter in calculatedMin..calculatedMax -> filter.distanceToCenterFilter
                filter.distanceToCenterFilter < calculatedMin -> calculatedMin
                else -> calculatedMax
            }
        }
        return filter.copy(
            distanceReseted = centerMapUpdated || distanceUpdated,
            centerCoords = poiLocation,
            distanceToCenterFilter = newMax,
            minDistanceToCenter = calculatedMin,
            maxDistanceToCenter = calculatedMax
        )
    }

    fun updateFilter(
        resetDistance: Boolean = false,
        centerMapUpdated: Boolean = false,
        distanceChanged: Boolean = false,
        block: (HotelFilter) -> HotelFilter
    ) {
        // MutableStateFlow.update may run the lambda more than once if another writer races it, so
        // block should have no side effects.
        filterState.update { current ->
            val updated = block(current)
            // Any change to distance type, POI or radius triggers recalculation even when no flag
            // is passed. resetDistance alone recalculates with both flags false, so the current
            // threshold is only clamped.
            if (resetDistance ||
                centerMapUpdated ||
                distanceChanged ||
                updated.distanceToType != current.distanceToType ||
                updated.distanceToPoisId != current.distanceToPoisId ||
                updated.radius != current.radius
            ) {
                recalculateFilter(
                    updated,
                    centerMapUpdated,
                    distanceChanged || updated.distanceToType != current.distanceToType ||
                        updated.distanceToPoisId != current.distanceToPoisId ||
                        updated.radius != current.radius
                )
            } else {
                // Edits that do not touch distance clear distanceReseted, so the flag lasts for
                // one update only.
                updated.copy(
                    distanceReseted = false,
                )
            }
        }
    }


    fun getFilterState() = filterState.value

    /**
     * The current editable filter is discarded and replaced by the result filter, with the
     * distance threshold clamped into freshly computed bounds.
     */
    fun refreshFilter() {
        filterState.update { current ->
            recalculateFilter(getResultFilter(), false, false)
        }
    }

    /**
     * True only when at least one hotel lists a nearest metro station. Missing location info or an
     * empty hotel list gives false.
     */
    fun hasMetroStations(): Boolean {
        val locationInfo = getLocationInfo()
        locationInfo?.hotels?.let { hotels ->
            if (hotels.isEmpty()) return false
            return hotels.find { hotel ->
                hotel.nearestPoiByCategory.containsKey(METRO_STATION_CATEGORY)
            } != null
        }
        return false
    }

    /**
     * Both states return to HotelFilter.create() defaults, so a later refreshFilter does not bring
     * back old selections.
     */
    fun resetFilters() {
        filterState.update { HotelFilter.create() }
        resultFilterState.update { HotelFilter.create() }
    }

    /**
     * A missing value is logged on each call, and callers treat null as empty lists.
     */
    private fun getLocationInfo(): HotelsByLocationIdDTO? {
        val locationInfo = SearchCache.getHotelsByLocationId()
        if (locationInfo == null) {
            AppLogger.withTag(TAG).log(LOCATION_INFO_MISSING_MESSAGE)
        }
        return locationInfo
    }

    companion object {
        private const val TAG = "HotelsFilterManager"
        private const val LOCATION_INFO_MISSING_MESSAGE =
            "Location info not initialized. From request /location/info (by location ids)."
        /**
         * These values are compared with PoisDTO.category and with the keys of
         * nearestPoiByCategory.
         */
        private const val AIRPORT_CATEGORY = "airport"
        private const val TRAIN_STATION_CATEGORY = "train_station"
        private const val METRO_STATION_CATEGORY = "metro_station"
    }
}
