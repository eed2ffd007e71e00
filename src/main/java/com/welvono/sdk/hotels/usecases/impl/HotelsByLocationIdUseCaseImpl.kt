/*
 * Requests hotels for a list of location ids in the current locale and maps the response into a
 * HotelsByLocationIdDTO inside a Result.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.internal.network.utils.mapResult
import app.hotels.response.toHotelsByLocationIdDto
import com.welvono.sdk.hotels.usecases.HotelsByLocationIdUseCase
import kotlinx.coroutines.flow.MutableStateFlow

internal class HotelsByLocationIdUseCaseImpl(
    private val hotelsByLocationIdService: hotelapi.LocationsHotelsApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelsByLocationIdUseCase {
    /**
     * The locale is read from the state flow at call time, so a locale change applies to the next
     * request; ids are forwarded as given.
     */
    override suspend fun getHotelsByLocationId(ids: List<Int>): Result<HotelsByLocationIdDTO> =
        hotelsByLocationIdService.getHotelsByLocations(ids, locale.value).mapResult({ response, _ -> response.toHotelsByLocationIdDto() })
}
