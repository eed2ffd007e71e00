/*
 * Builds the flat item lists for the hotel location picker: one list from nearby and previously
 * picked locations, and another from a search response grouped by result type. Each group is a
 * SectionHeaderItem followed by SearchItem rows that carry an id, names, an icon, optional
 * coordinates and a HotelSearchType, and both lists end with a SpacerItem. Lists are built fresh
 * on each call from string resources of the given context.
 */
package com.welvono.sdk.hotels.ui.builders

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.SearchItem
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO
import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.views.items.SectionHeaderItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem

/**
 * Builds items for hotel search results
 */
internal class SearchItemsBuilder(private val context: Context) {

    /**
     * Always starts with the point-on-map and my-location entries, then nearby locations, then
     * previously picked ones, then the spacer. With locations A (total 3) and B (total 0) and no
     * history, the result is those two entries, a header, A and the spacer, which makes five
     * items.
     */
    fun buildLocationItems(
        locations: List<LocationDTO>,
        lastSelectedLocations: List<ParcelableLocationDTO>
    ): List<Item> = mutableListOf<Item>().apply {
        // Items without a real location use -1 as their id
        val pointSearch = SearchItem(
            locationId = -1,
            name = context.getString(R.string.ta_hotels_search_point_on_map),
            nameWithCountry = context.getString(R.string.ta_hotels_search_point_on_map),
            iconRes = IconVariant.ViewMapIcon.selectIcon(),
            searchType = HotelSearchType.POINT_ON_MAP
        )
        add(pointSearch)
        // Like the point-on-map entry, it uses the same string for both name and nameWithCountry.
        val myLocation = SearchItem(
            locationId = -1,
            name = context.getString(R.string.ta_hotels_search_my_location),
            nameWithCountry = context.getString(R.string.ta_hotels_search_my_location),
            iconRes = IconVariant.NearIcon.selectIcon(),
            searchType = HotelSearchType.MY_LOCATION
        )
        add(myLocation)

        // Checking first means the header appears only when at least one location has properties
        // to list.
        if (locations.any { it.propertyTypesCount.total > 0 }) {
            // > Section header "Next to you" и Items Locations
            val airportsHeader = context.getString(R.string.ta_hotels_search_next_to_you)
            val sectionHeaderItem = SectionHeaderItem(airportsHeader)
            add(sectionHeaderItem)
            //> Items Locations
            locations.forEach { locationDTO ->
                if (locationDTO.propertyTypesCount.total > 0) {
                    // getQuantityString picks the plural form for the count and also inserts the
                    // count as the format argument; missing center coordinates leave latLng null.
                    val searchItem = SearchItem(
                        locationId = locationDTO.id,
                        name = locationDTO.name,
                        nameWithCountry = locationDTO.fullName,
                        subtitle = context.resources.getQuantityString(
                            R.plurals.ta_hotels_search_property_types_count,
                            locationDTO.propertyTypesCount.total,
                            locationDTO.propertyTypesCount.total
                        ),
                        iconRes = IconVariant.MapPinIcon.selectIcon(),
                        latLng = locationDTO.centerCoords?.run { LatLng(lat, lon) },
                        searchType = HotelSearchType.CITY
                    )
                    add(searchItem)
                }
            }
        }
        // Stored selections are shown as they were saved, with their own subtitle, their own
        // search type and an icon taken from their number field, and with no property-count
        // filter.
        if (lastSelectedLocations.isNotEmpty()) {
            // > Section header "Was searched" и Items of last selected locations
            val cityHeader = context.getString(R.string.ta_hotels_search_was_searched_title)
            val sectionHeaderItem = SectionHeaderItem(cityHeader)
            add(sectionHeaderItem)
            //> Items of last selected locations
            lastSelectedLocations.forEach { locationDTO ->
                val searchItem = SearchItem(
                    locationId = locationDTO.id,
                    name = locationDTO.name,
                    nameWithCountry = locationDTO.fullName,
                    subtitle = locationDTO.subtitle,
                    iconRes = locationDTO.number,
                    latLng = if (locationDTO.lat != null && locationDTO.lon != null) {
                        // Reached only when both coordinates were non-null in the check above; if
                        // either one is missing, latLng is null.
                        LatLng(locationDTO.lat!!, locationDTO.lon!!)
                    } else {
                        null
                    },
                    searchType = locationDTO.searchType
                )
                add(searchItem)
            }
        }
        // > Last item spacer
        val spacerItem = SpacerItem()
        // Added unconditionally, so even with no locations and no history the list ends with a
        // spacer.
        add(spacerItem)
    }

    /**
     * Builds search result items
     */
    fun buildSearchResultItems(searchResult: HotelsSearchDTO): List<Item> = mutableListOf<Item>().apply {
        // Sections come in a fixed order: cities, hotels, places of interest, airports. Each is
        // present only when its list is non-empty, so an empty response yields just the spacer.
        if (searchResult.cities.isNotEmpty()) {
            // > Section header "City" и Items City
            val cityHeader = context.getString(R.string.ta_hotels_search_cities_title)
            val sectionHeaderItem = SectionHeaderItem(cityHeader)
            add(sectionHeaderItem)
            //> Items Cities
            searchResult.cities.forEach { cityDTO ->
                if (cityDTO.propertyTypesCount.total > 0) {
                    // Only cities with a positive property total get a row, but the header above
                    // depends only on the list being non-empty, so it can appear with no rows
                    // under it.
                    val searchItem = SearchItem(
                        locationId = cityDTO.id,
                        name = cityDTO.name,
                        nameWithCountry = cityDTO.fullName,
                        subtitle = context.resources.getQuantityString(
                            R.plurals.ta_hotels_search_property_types_count,
                            cityDTO.propertyTypesCount.total,
                            cityDTO.propertyTypesCount.total
                        ),
                        iconRes = IconVariant.MapPinIcon.selectIcon(),
                        latLng = LatLng(cityDTO.centerCoords.lat, cityDTO.centerCoords.lon),
                        searchType = HotelSearchType.CITY
                    )
                    add(searchItem)
                }
            }
        }
        // Hotel rows are not filtered, so every hotel in the response appears.
        if (searchResult.hotels.isNotEmpty()) {
            // > Section header "Hotel" и Items Hotel
            val hotelHeader = context.getString(R.string.ta_hotels_search_hotels_title)
            val sectionHeaderItem = SectionHeaderItem(hotelHeader)
            add(sectionHeaderItem)
            //> Items Hotel
            searchResult.hotels.forEach { hotelDTO ->
                val location = searchResult.locations.find { it.id == hotelDTO.locationId }
                // The subtitle is the full name of the first location whose id matches the hotel's
                // locationId, or an empty string when none matches; locationId here carries the
                // hotel's own id.
                val searchItem = SearchItem(
                    locationId = hotelDTO.id,
                    name = hotelDTO.name,
                    nameWithCountry = hotelDTO.name,
                    subtitle = location?.fullName.orEmpty(),
                    iconRes = IconVariant.HotelsIcon.selectIcon(),
                    latLng = LatLng(hotelDTO.location.lat, hotelDTO.location.lon),
                    searchType = HotelSearchType.HOTEL
                )
                add(searchItem)
            }
        }
        // Places of interest, like airports below, get no subtitle and use the default search type
        // rather than a specific one.
        if (searchResult.pois.isNotEmpty()) {
            // > Section header "Place of interest" и Items POI
            val poisHeader = context.getString(R.string.ta_hotels_search_pois_title)
            val sectionHeaderItem = SectionHeaderItem(poisHeader)
            add(sectionHeaderItem)
            //> Items POI
            searchResult.pois.forEach { poiDTO ->
                val searchItem = SearchItem(
                    locationId = poiDTO.id,
                    name = poiDTO.name,
                    nameWithCountry = poiDTO.name,
                    iconRes = IconVariant.MapPinIcon.selectIcon(),
                    latLng = LatLng(poiDTO.location.lat, poiDTO.location.lon),
                    searchType = HotelSearchType.defaultType()
                )
                add(searchItem)
            }
        }
        // Airport coordinates come from coords rather than location.
        if (searchResult.airports.isNotEmpty()) {
            // > Section header "Airports" и Items Airports
            val airportsHeader = context.getString(R.string.ta_hotels_search_airports_title)
            val sectionHeaderItem = SectionHeaderItem(airportsHeader)
            add(sectionHeaderItem)
            //> Items Airports
            searchResult.airports.forEach { airportDTO ->
                val searchItem = SearchItem(
                    locationId = airportDTO.id,
                    name = airportDTO.name,
                    nameWithCountry = airportDTO.name,
                    iconRes = IconVariant.MapPinIcon.selectIcon(),
                    latLng = LatLng(airportDTO.coords.lat, airportDTO.coords.lon),
                    searchType = HotelSearchType.defaultType()
                )
                add(searchItem)
            }
        }

        // > Last item spacer
        val spacerItem = SpacerItem()
        // Appended in every case as the final item.
        add(spacerItem)
    }
}
