package com.calbelor.core.filters

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Poi as PoiModel

/**
 * What the distance of a hotel is measured to: one point (the user, a city centre, an airport, a
 * hotel, a point of interest, a point picked on the map or the searched point) or the nearest of
 * several points of one kind, such as the stations of a city.
 */
sealed class DistanceTarget {

    sealed class SingleLocation : DistanceTarget() {

        abstract val location: Coordinates

        data class UserLocation(override val location: Coordinates) : SingleLocation()

        data class CityCenter(val cityId: Int, val cityName: String, override val location: Coordinates) : SingleLocation()

        data class Airport(val poi: PoiModel) : SingleLocation() {
            override val location: Coordinates get() = poi.location
        }

        data class Hotel(val hotelId: Int, val hotelName: String, override val location: Coordinates) : SingleLocation()

        data class Poi(val poi: PoiModel) : SingleLocation() {
            override val location: Coordinates get() = poi.location
        }

        data class MapPoint(override val location: Coordinates) : SingleLocation()

        data class SearchPoint(val name: String, override val location: Coordinates) : SingleLocation()
    }

    /**
     * The nearest of [locations], all of one [category] (the category of their points of interest).
     */
    data class MultipleLocations(val category: String, val locations: List<Coordinates>) : DistanceTarget()
}
