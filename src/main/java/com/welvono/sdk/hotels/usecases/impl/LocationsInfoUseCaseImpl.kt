/*
 * Looks up location IDs near a coordinate. The latitude and longitude are sent with the current
 * locale to the location-info API. The response is then converted into a list of LocationIDDTO
 * values inside the returned Result.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO
import com.welvono.sdk.internal.network.utils.mapResult
import hotelapi.LocationInfoApi
import kotlinx.coroutines.flow.StateFlow
import app.hotels.response.toLocationIdDTOs
import com.welvono.sdk.hotels.usecases.LocationsInfoUseCase

internal class LocationsInfoUseCaseImpl(
    private val locationInfoService: LocationInfoApi,
    @LocaleQualifier private val locale: StateFlow<String>
) : LocationsInfoUseCase {

    override suspend fun getLocationsInfo(
        latitude: Double,
        longitude: Double
    ): Result<List<LocationIDDTO>> {
        // The locale is the value the StateFlow holds when the call is made, not one cached at
        // construction.
        return locationInfoService.getLocationsInfo(
            locale = locale.value,
            lat = latitude,
            lon = longitude
        ).mapResult { response, _ -> response.toLocationIdDTOs() }
    }
}
