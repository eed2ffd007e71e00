package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * Everything known about the searched locations: the locations by id, their points of interest,
 * districts, hotels and the amenities those hotels offer.
 */
@Keep
internal data class HotelsByLocationIdDTO(
    val locations: Map<Int, LocationDTO>,
    val pois: List<PoisDTO>,
    val districts: List<DistrictDTO>,
    val hotels: List<HotelDTO>,
    val hotelsAmenities: List<HotelsAmenitiesDTO>,
)
