/*
 * Starts a hotel search over one or more location IDs. It builds a LocationSearchRequest inline
 * from the stay dates, guest counts, device ID, selected currency, current locale and SDK
 * configuration. The request is sent through the search-creation API, with client device info and
 * the app package name as referrer. The response alone is then mapped to SearchData.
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
import search.requests.LocationSearchRequest
import app.hotels.response.toSearchData
import app.hotel.search.SearchData
import com.welvono.sdk.hotels.usecases.InitSearchByLocationUseCase

internal class InitSearchByLocationUseCaseImpl(
    private val searchCreateService: SearchCreateApi,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) : InitSearchByLocationUseCase {

    override suspend fun startSearch(
        locationIds: List<Int>,
        requirements: HotelSearchRequirements
    ): Result<SearchData> {
        return searchCreateService
            .createSearchByLocation(
                clientDeviceInfo = context.buildEventParams(true, commonPrefs.deviceId),
                applicationHost = TravelSdk.config.clientDeviceHost,
                referrer = context.packageName,
                request = LocationSearchRequest(
                    checkIn = requirements.periodDates.checkIn,
                    checkOut = requirements.periodDates.checkOut,
                    rooms = listOf(
                        GuestsParams(
                            adults = requirements.guestsInfo.adultsCount,
                            children = requirements.guestsInfo.childrenList.map { it.age },
                        )
                    ),
                    currency = commonPrefs.selectedCurrency!!.code,
                    mobileToken = commonPrefs.deviceId,
                    marker = TravelSdk.config.marker.toString() + "." + context.packageName,
                    locale = locale.value,
                    locationsIds = locationIds,
                    host = TravelSdk.config.clientDeviceHost,
                )
            )
            .mapResult { response, _ -> response.toSearchData() }
    }
}
