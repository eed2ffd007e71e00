package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.hotels.locations.NearestLocationsDTO

/**
 * Finds the locations nearest to a point (the device's position).
 */
internal interface NearestLocationsUseCase {
    suspend fun getNearestLocations(latitude: Double, longitude: Double): Result<NearestLocationsDTO>
}
