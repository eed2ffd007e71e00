package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO

/**
 * Finds the locations around a point on the map.
 */
internal interface LocationsInfoUseCase {
    suspend fun getLocationsInfo(latitude: Double, longitude: Double): Result<List<LocationIDDTO>>
}
