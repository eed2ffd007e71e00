/*
 * Specializes AmenitiesInteractor for the hotel-wide amenities segment. The overrides return the
 * Empty singleton, wrap the property type and the amenity list in LoadedData, and read that list
 * from the hotel's amenitiesV2.hotelAmenities.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesInteractor
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository

class HotelAmenitiesInteractor(repository: HotelInfoRepository) : AmenitiesInteractor<HotelAmenitiesModel>(repository) {

    override fun emptyModel(): HotelAmenitiesModel.Empty {
        return HotelAmenitiesModel.Empty
    }

    override fun loadedDataModel(hotelType: PropertyType.Simple, data: List<Amenities.Amenity>): HotelAmenitiesModel.LoadedData {
        return HotelAmenitiesModel.LoadedData(hotelType, data)
    }

    override fun amenitiesList(info: Hotel): List<Amenities.Amenity> = info.amenitiesV2.hotelAmenities
}
