/*
 * Starts a hotel search for a fixed set of hotel IDs. The stay dates, guest counts, device ID,
 * selected currency, current locale and SDK configuration are packed into one HotelSearchRequest.
 * That request goes through the search-creation API together with client device info. The API
 * result is then mapped to SearchData, and the requested hotel IDs are passed into that
 * conversion.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.buildEventParams
import hotelapi.SearchCreateApi
import kotlinx.coroutines.flow.StateFlow
import search.requests.GuestsParams
import search.requests.HotelSearchRequest
import app.hotels.response.toSearchData
import app.hotel.search.SearchData
import com.welvono.sdk.hotels.usecases.InitSearchByHotelsUseCase

internal class InitSearchByHotelsUseCaseImpl(
    private val searchCreateService: SearchCreateApi,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) : InitSearchByHotelsUseCase {

    override suspend fun startSearch(
        hotelIds: List<Int>,
        requirements: HotelSearchRequirements
    ): Result<SearchData> {
        // The locale is read from the StateFlow at the moment of the call, so a later locale
        // change does not alter a request already built.
        val request = HotelSearchRequest(
            hotelsIds = hotelIds,
            checkIn = requirements.periodDates.checkIn,
            checkOut = requirements.periodDates.checkOut,
            rooms = listOf(
                GuestsParams(
                    adults = requirements.guestsInfo.adultsCount,
                    children = requirements.guestsInfo.childrenList.map { it.age },
                ),
            ),
            mobileToken = commonPrefs.deviceId,
            locale = locale.value,
            currency = commonPrefs.selectedCurrency!!.code,
            marker = TravelSdk.config.marker.toString() + "." + context.packageName,
            host = TravelSdk.config.clientDeviceHost,
        )

        return searchCreateService
            .createSearchByHotels(
                clientDeviceInfo = context.buildEventParams(true, commonPrefs.deviceId),
                applicationHost = TravelSdk.config.clientDeviceHost,
                referrer = context.packageName,
                request = request,
            )
            .mapResult { response, _ -> response.toSearchData(hotelIds) }
    }
}
