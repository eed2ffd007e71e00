/*
 * Asks NearestLocationApi for the locations nearest to a coordinate pair in the current locale and
 * converts the result to a NearestLocationsDTO.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.NearestLocationsDTO
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.hotels.usecases.NearestLocationsUseCase
import hotelapi.NearestLocationApi
import kotlinx.coroutines.flow.MutableStateFlow
import app.hotels.response.toNearestLocationsDTO

internal class NearestLocationsUseCaseImpl(
    private val nearestLocationsService: NearestLocationApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : NearestLocationsUseCase {

    override suspend fun getNearestLocations(
        latitude: Double,
        longitude: Double
    ): Result<NearestLocationsDTO> {
        // The locale is read from the flow at call time; latitude and longitude are passed on as
        // given, with no range check here.
        return nearestLocationsService.getNearestLocation(
            locale.value,
            latitude,
            longitude
        ).mapResult({ dto, _ -> dto.toNearestLocationsDTO() })
    }
}
