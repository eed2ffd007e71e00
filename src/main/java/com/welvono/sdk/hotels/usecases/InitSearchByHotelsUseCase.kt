/*
 * Suspending call that takes hotel ids plus search requirements and returns SearchData in a
 * Result.
 */
package com.welvono.sdk.hotels.usecases

import app.hotel.search.SearchData
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements

internal interface InitSearchByHotelsUseCase {
    suspend fun startSearch(hotelIds: List<Int>, requirements: HotelSearchRequirements): Result<SearchData>
}
