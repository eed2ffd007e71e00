/*
 * Specializes AmenitiesInteractor for the room amenities segment. The overrides return
 * RoomAmenitiesModel's Empty singleton, wrap the property type and the amenities in LoadedData,
 * and take the list from amenitiesV2.roomAmenities.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.room

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesInteractor
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository

class RoomAmenitiesInteractor(repository: HotelInfoRepository) : AmenitiesInteractor<RoomAmenitiesModel>(repository) {

    override fun emptyModel(): RoomAmenitiesModel.Empty {
        return RoomAmenitiesModel.Empty
    }

    override fun loadedDataModel(hotelType: PropertyType.Simple, data: List<Amenities.Amenity>): RoomAmenitiesModel.LoadedData {
        return RoomAmenitiesModel.LoadedData(hotelType, data)
    }

    override fun amenitiesList(info: Hotel): List<Amenities.Amenity> = info.amenitiesV2.roomAmenities
}
