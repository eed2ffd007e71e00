package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO

/**
 * Loads the hotels, points of interest, districts and amenities of the given locations.
 */
internal interface HotelsByLocationIdUseCase {
    suspend fun getHotelsByLocationId(ids: List<Int>): Result<HotelsByLocationIdDTO>
}
