package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

/**
 * Loads the badges that hotels can carry, in the current locale.
 */
internal interface HotelBadgesUseCase {
    suspend fun load(): Result<List<HotelBadgeDTO>>
}
