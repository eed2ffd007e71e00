package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * What the hotels autocomplete found for a term, by kind. locations holds the cities that the
 * found hotels lie in, so a hotel's locationId can be shown by name.
 */
@Keep
data class HotelsSearchDTO(
    val hotels: List<HotelDTO>,
    val cities: List<CityDTO>,
    val airports: List<AirportLocationDTO>,
    val pois: List<PoisDTO>,
    val locations: List<LocationDTO>,
)
