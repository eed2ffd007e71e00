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
import search.requests.HotelSearchRequest
import response.toSearchData
import app.hotel.search.SearchData
import usecases.InitSearchByHotelsUseCase

/**
 * Starts a hotel search for a fixed set of hotel ids and maps the create-search response to
 * SearchData.
 */
internal class InitSearchByHotelsUseCaseImpl(
    private val searchCreateService: SearchCreateApi,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>,
) : InitSearchByHotelsUseCase {

    /**
     * Requires a selected currency in commonPrefs; if it is null the !! throws instead of
     * returning a failed Result.
     */
    override suspend fun startSearch(
        hotelIds: List<Int>,
        requirements: HotelSearchRequirements
    ): Result<SearchData> {
        // All guests go into one GuestsParams entry, so adults and children are sent as a single
        // group.
        val request = HotelSearchRequest(
            hotelIds = hotelIds,
            checkIn = requirements.periodDates.checkIn,
            checkOut = requirements.periodDates.checkOut,
            guestsParams = listOf(
                GuestsParams(
                    adultsCount = requirements.guestsInfo.adultsCount,
                    childrenAges = requirements.guestsInfo.childrenList.map { it.age },
                ),
            ),
            deviceType = commonPrefs.deviceId,
            userLocale = locale.value,
            currency = commonPrefs.selectedCurrency!!.code,
            partnerBrand = TravelSdk.config.marker + "." + context.packageName,
            clientDeviceHost = TravelSdk.config.clientDeviceHost,
        )

        // The same clientDeviceHost value is passed both as cdmnApiKey and inside the request
        // body.
        return searchCreateService
            .createSearchByHotels(
                clientInfo = context.createClientInfo(true, commonPrefs.deviceId),
                cdmnApiKey = TravelSdk.config.clientDeviceHost,
                buyerId = context.packageName,
                request = request,
            )
            .mapResult { response, _ -> response.toSearchData() }
    }
}
