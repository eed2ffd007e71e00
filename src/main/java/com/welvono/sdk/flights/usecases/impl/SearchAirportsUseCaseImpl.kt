/*
 * Runs an airport autocomplete search through the place autocomplete service. It passes the
 * caller's query, filters and limit together with the current locale. The response body is mapped
 * to AirportDTO values through mapBody and AirportMapper.
 */
package com.welvono.sdk.flights.usecases.impl

import flights.api.AirportSearchApi
import com.welvono.sdk.flights.services.response.AirportMapper
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.network.utils.mapBody
import kotlinx.coroutines.flow.MutableStateFlow
import api.PlaceAutocompleteApi as SearchAirportsService

internal class SearchAirportsUseCaseImpl(
    private val searchAirportsService: SearchAirportsService,
    @param:LocaleQualifier private val locale: MutableStateFlow<String>,
) : AirportSearchApi {
    override suspend fun searchAirports(query: String, filters: List<String>, limit: Int?): Result<List<AirportDTO>> {
        // The locale is read at call time. The filters go out as searchTypes, and a null limit is
        // forwarded unchanged as maxLimit.
        val response = searchAirportsService.autocompletePlaces(
            query = query,
            lang = locale.value,
            searchTypes = filters,
            maxLimit = limit
        )

        return response.mapBody({ body, _ ->
            AirportMapper.toDomain(body)
        })
    }
}
