/*
 * Turns the hotel info stream into one amenities model per emission and keeps the latest in a
 * relay. Subclasses choose which list to read and how to wrap it.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/**
 * Loads one amenities segment from the hotel info: subclasses pick the list ([amenitiesList]) and
 * build the segment's models. No amenities (or a failed load) gives [emptyModel].
 */
abstract class AmenitiesInteractor<T : AmenitiesModel>(
    private val repository: HotelInfoRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Created without a default, so subscribers get nothing until the first load.
     * HotelScreenInteractor prepends Empty, so its combine does not wait on this relay.
     */
    val amenitiesModel: BehaviorRelay<T> = BehaviorRelay.create<T>()

    init {
        observeAmenities()
    }

    fun restart() {
        resetCompositeDisposable()
        observeAmenities()
    }

    /**
     * A failed load is logged and pushed as emptyModel, so the relay never sees the error.
     * restart() subscribes again.
     */
    fun observeAmenities() {
        repository.hotelInfo
            .map { info -> toModel(info.hotel) }
            .doOnError { Timber.w(it) }
            .onErrorReturn { emptyModel() }
            .subscribe(amenitiesModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    fun toModel(hotel: Hotel): T {
        val amenities = amenitiesList(hotel)
        // A hotel whose list is empty gets emptyModel, never a LoadedData with no items.
        return if (amenities.isEmpty()) emptyModel() else loadedDataModel(hotel.propertyType, amenities)
    }

    abstract fun emptyModel(): T

    abstract fun loadedDataModel(hotelType: PropertyType.Simple, data: List<Amenities.Amenity>): T

    abstract fun amenitiesList(info: Hotel): List<Amenities.Amenity>
}
