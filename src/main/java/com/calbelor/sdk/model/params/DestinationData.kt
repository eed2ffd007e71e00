package com.calbelor.sdk.model.params

import com.calbelor.api.model.Coordinates
import com.calbelor.sdk.kotlin.isAirport

/**
 * Where a search looks for hotels: a city, one hotel (and its city), a point on the map or the
 * user's location, or a point of interest. The latin names feed analytics; [cityId] is null for a
 * map point.
 */
sealed class DestinationData {

    abstract val type: DestinationType
    abstract val location: Coordinates
    abstract val cityId: Int?
    abstract val metaSearchRequired: Boolean
    open val latinCityName: String? get() = null
    open val latinCountry: String? get() = null
    open val latinFullName: String? get() = null
    open val locationLatinName: String? get() = null

    data class City(
        val city: com.calbelor.api.model.City
    ) : DestinationData() {
        override val type: DestinationType get() = DestinationType.CITY
        override val location: Coordinates get() = city.location
        override val cityId: Int get() = city.id
        override val metaSearchRequired: Boolean get() = city.metaSearchRequired
        override val latinCityName: String get() = city.latinName
        override val latinCountry: String get() = city.latinCountryName
        override val latinFullName: String get() = "${city.latinName}, ${city.latinParentNames}"
    }

    data class Hotel(
        val hotel: com.calbelor.api.model.Hotel
    ) : DestinationData() {
        val hotelId: Int get() = hotel.id
        override val type: DestinationType get() = DestinationType.HOTEL
        override val location: Coordinates get() = hotel.location
        override val cityId: Int get() = hotel.city.id
        override val metaSearchRequired: Boolean get() = hotel.city.metaSearchRequired
        override val latinCityName: String get() = hotel.city.latinName
        override val latinCountry: String get() = hotel.city.latinCountryName
        override val latinFullName: String get() = "${hotel.latinName}, ${hotel.city.latinName}"
    }

    /**
     * A point picked on the map ([DestinationType.MAP_POINT]) or the user's location
     * ([DestinationType.USER_LOCATION]).
     */
    data class MapPoint(
        override val location: Coordinates,
        override val type: DestinationType = DestinationType.MAP_POINT
    ) : DestinationData() {
        override val cityId: Int? get() = null
        override val metaSearchRequired: Boolean get() = false
    }

    data class Poi(
        val poi: com.calbelor.api.model.Poi,
        val city: com.calbelor.api.model.City
    ) : DestinationData() {
        val locationName: String? get() = poi.name
        override val type: DestinationType
            get() = if (poi.isAirport()) DestinationType.LOCATION_AIRPORT else DestinationType.LOCATION_POI
        override val location: Coordinates get() = poi.location
        override val cityId: Int get() = city.id
        override val metaSearchRequired: Boolean get() = city.metaSearchRequired
        override val locationLatinName: String get() = poi.latinName
        override val latinCityName: String get() = city.latinName
        override val latinCountry: String get() = city.latinCountryName
    }
}
