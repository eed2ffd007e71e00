/*
 * Lists nearby airports by asking the nearest-places service for the current locale. The response
 * body is then mapped to AirportDTO values through mapBody and AirportMapper.
 */
package com.welvono.sdk.flights.usecases.impl

import flights.api.AirportListApi
import com.welvono.sdk.flights.services.response.AirportMapper
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.network.utils.mapBody
import kotlinx.coroutines.flow.MutableStateFlow
import api.NearestPlacesApi as NearestAirportService

internal class NearestAirportsUseCaseImpl(
    private val nearestAirportService: NearestAirportService,
    @param:LocaleQualifier private val locale: MutableStateFlow<String>,
) : AirportListApi {

    override suspend fun getAirports(): Result<List<AirportDTO>> {
        // The locale flow is read once per call, so a locale change affects the next request and
        // not one already sent.
        val response = nearestAirportService.getNearestPlaces(locale.value)
        // The body is passed to the mapper without the null check used for ticket schedules.
        return response.mapBody({ body, _ ->
            AirportMapper.toDomain(body)
        })
    }
}
