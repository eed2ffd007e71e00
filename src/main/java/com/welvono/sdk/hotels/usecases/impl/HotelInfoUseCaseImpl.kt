/*
 * Fetches one hotel's content by id and maps the service response into a HotelsContentDto wrapped
 * in a Result. Each call pairs the current locale with device parameters built from the context
 * and the common preferences.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.buildEventParams
import hotelapi.HotelInfoApi
import app.hotel.search.HotelsContentDto
import app.hotels.response.mapHotelsResponse
import com.welvono.sdk.hotels.usecases.HotelInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow

internal class HotelInfoUseCaseImpl(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val hotelInfoService: HotelInfoApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelInfoUseCase {
    override suspend fun getHotelInfo(hotelId: String): Result<HotelsContentDto> {
        // Built fresh on every call from the context and the stored device id, so a changed device
        // id is used by the next request; the result is sent as clientDeviceInfo despite the local
        // name.
        val acceptedLanguage = context.buildEventParams(false, commonPrefs.deviceId)

        return hotelInfoService.getHotelInfo(
            hotelId,
            locale.value,
            clientDeviceInfo = acceptedLanguage,
        ).mapResult({ response, _ -> response.mapHotelsResponse() })
    }
}
