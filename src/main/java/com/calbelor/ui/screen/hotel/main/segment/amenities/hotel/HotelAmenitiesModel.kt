package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesModel

/**
 * The hotel amenities segment: nothing to show, or the amenities of a hotel of [LoadedData.hotelType].
 */
sealed class HotelAmenitiesModel : AmenitiesModel() {

    object Empty : HotelAmenitiesModel()

    data class LoadedData(
        val hotelType: PropertyType.Simple,
        val amenities: List<Amenities.Amenity>
    ) : HotelAmenitiesModel()
}
