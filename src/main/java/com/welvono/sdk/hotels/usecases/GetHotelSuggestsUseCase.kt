package com.welvono.sdk.hotels.usecases

import app.hotel.search.HotelSuggest
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements

/**
 * Hotels to suggest for a query, priced for the stay dates and guests of the search.
 */
internal interface GetHotelSuggestsUseCase {
    suspend fun getHotelSuggests(
        query: String,
        searchRequirements: HotelSearchRequirements
    ): Result<List<HotelSuggest>>
}
