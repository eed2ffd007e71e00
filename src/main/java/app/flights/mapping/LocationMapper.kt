/*
 * Turns an AirportDTO into a LocationInfo, picking the location and city names according to the
 * location type.
 */
package app.flights.mapping

import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.Type

internal fun AirportDTO.toLocationInfo(): LocationInfo {
    val locationName: String
    val locationCityName: String
    if (type == Type.AIRPORT) {
        // An airport with a non-empty main airport name shows that name as the location and its
        // own name as the city.
        if (mainAirportName.isNullOrEmpty()) {
            locationName = name
            locationCityName = cityName
        } else {
            locationName = mainAirportName
            locationCityName = name
        }
    } else {
        locationCityName = name
        locationName = name
    }

    // Coordinates join longitude before latitude, so lon 37.6 and lat 55.7 give "37.6:55.7".
    return LocationInfo(
        type = type,
        iata = code,
        name = locationName,
        cityCode = cityCode,
        cityName = locationCityName,
        country = countryName,
        coordinates = "${coordinates.lon}:${coordinates.lat}",
        cases = cases,
        cityCases = cityCases
    )
}
