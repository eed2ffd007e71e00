package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO

/**
 * Hotels autocomplete: cities, hotels, airports and POIs matching a term.
 */
internal interface HotelsSearchUseCase {
    /** Up to ten matches for a free-text term. */
    suspend fun search(query: String): Result<HotelsSearchDTO>

    /** The single best match for an IATA code. */
    suspend fun searchHotelsByIata(query: String): Result<HotelsSearchDTO>
}
