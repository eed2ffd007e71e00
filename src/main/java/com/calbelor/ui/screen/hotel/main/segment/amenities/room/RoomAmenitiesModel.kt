package com.calbelor.ui.screen.hotel.main.segment.amenities.room

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesModel

/**
 * The room amenities segment: nothing to show, or the amenities of a hotel of [LoadedData.hotelType].
 */
sealed class RoomAmenitiesModel : AmenitiesModel() {

    object Empty : RoomAmenitiesModel()

    data class LoadedData(
        val hotelType: PropertyType.Simple,
        val amenities: List<Amenities.Amenity>
    ) : RoomAmenitiesModel()
}
