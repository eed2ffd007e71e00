/*
 * Searches hotels by free text or by IATA code through one search service, reading the current
 * locale on each call. Both paths share the same response-to-HotelsSearchDTO mapping, so their
 * results have the same shape.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO
import com.welvono.sdk.internal.network.utils.mapResult
import app.hotels.response.toHotelsSearchDTO
import com.welvono.sdk.hotels.usecases.HotelsSearchUseCase
import kotlinx.coroutines.flow.MutableStateFlow

internal class HotelsSearchUseCaseImpl(
    private val hotelsSearchService: hotelapi.HotelSearchApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelsSearchUseCase {
    override suspend fun search(query: String): Result<HotelsSearchDTO> =
        hotelsSearchService.searchHotels(query, locale.value).mapResult({ response, _ -> response.toHotelsSearchDTO() })

    /**
     * Differs from search only in which service endpoint it calls; the query is passed on
     * unchanged.
     */
    override suspend fun searchHotelsByIata(query: String): Result<HotelsSearchDTO> =
        hotelsSearchService.searchHotelsByIata(query, locale.value).mapResult({ response, _ -> response.toHotelsSearchDTO() })
}
