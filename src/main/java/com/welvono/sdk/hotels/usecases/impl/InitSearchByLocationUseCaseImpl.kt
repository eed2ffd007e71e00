package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.createClientInfo
import hotelapi.SearchCreateApi
import kotlinx.coroutines.flow.StateFlow
import search.requests.GuestsParams
import search.requests.LocationSearchRequest
import response.toSearchData
import app.hotel.search.SearchData
import usecases.InitSearchByLocationUseCase

/**
 * Starts a hotel search over the given location ids, building the request the same way as the
 * search by hotel ids.
 */
internal class InitSearchByLocationUseCaseImpl(
    private val searchCreateService: SearchCreateApi,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) : InitSearchByLocationUseCase {

    /**
     * Throws through !! when no currency is selected in commonPrefs rather than returning a failed
     * Result; the locale is read once per call from the StateFlow.
     */
    override suspend fun startSearch(
        locationIds: List<Int>,
        requirements: HotelSearchRequirements
    ): Result<SearchData> {
        // partnerBrand joins the config marker and the package name with a dot, e.g. marker "abc"
        // and package "com.example" give "abc.com.example".
        return searchCreateService
            .createSearchByLocation(
                clientInfo = context.createClientInfo(true, commonPrefs.deviceId),
                cdmnApiKey = TravelSdk.config.clientDeviceHost,
                buyerId = context.packageName,
                request = LocationSearchRequest(
                    checkIn = requirements.periodDates.checkIn,
                    checkOut = requirements.periodDates.checkOut,
                    guestsParams = listOf(
                        GuestsParams(
                            adultsCount = requirements.guestsInfo.adultsCount,
                            childrenAges = requirements.guestsInfo.childrenList.map { it.age },
                        )
                    ),
                    currency = commonPrefs.selectedCurrency!!.code,
                    deviceType = commonPrefs.deviceId,
                    partnerBrand = TravelSdk.config.marker + "." + context.packageName,
                    userLocale = locale.value,
                    locationIds = locationIds,
                    clientDeviceHost = TravelSdk.config.clientDeviceHost,
                )
            )
            .mapResult { response, _ -> response.toSearchData() }
    }
}
