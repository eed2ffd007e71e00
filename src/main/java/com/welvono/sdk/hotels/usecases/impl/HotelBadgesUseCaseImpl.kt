/*
 * Loads the hotel badge list for the current locale and converts the response into HotelBadgeDTO
 * objects.
 */
package com.welvono.sdk.hotels.usecases.impl

import app.hotels.response.toHotelBadgeDtoList
import com.welvono.sdk.hotels.usecases.HotelBadgesUseCase
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.network.utils.map
import hotelapi.BadgesApi
import kotlinx.coroutines.flow.StateFlow

internal class HotelBadgesUseCaseImpl(
    private val hotelsBadgeService: BadgesApi,
    @LocaleQualifier private val locale: StateFlow<String>,
) : HotelBadgesUseCase {

    override suspend fun load(): Result<List<HotelBadgeDTO>> {
        // The locale flow's current value is read on each call, so a locale change is used by the
        // next load without rebuilding this class.
        return hotelsBadgeService.getBadges(locale.value)
            .map { response, _ -> response.toHotelBadgeDtoList() }
    }
}
