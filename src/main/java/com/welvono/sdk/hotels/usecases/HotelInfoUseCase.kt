/*
 * Suspending fetch of hotel content for one foundHotelId, as a Result.
 */
package com.welvono.sdk.hotels.usecases

import app.hotel.search.HotelsContentDto

internal interface HotelInfoUseCase {
    suspend fun getHotelInfo(foundHotelId: String): Result<HotelsContentDto>
}
