/*
 * Loads display data for an existing search by its id. It sends device info built from the context
 * and stored device id, the SDK-configured host and this app's package name as referrer, then
 * converts the response into SearchDisplayData.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import app.hotel.search.SearchDisplayData
import app.hotels.response.toSearchInfoDTO
import com.welvono.sdk.hotels.usecases.GetSearchDisplayDataUseCase
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.network.utils.map
import com.welvono.sdk.internal.ui.utils.buildEventParams
import hotelapi.HotelsDisplayDataApi

internal class GetSearchDisplayDataUseCaseImpl(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val hotelsSearchDisplayDataService: HotelsDisplayDataApi
) : GetSearchDisplayDataUseCase {

    /**
     * Device info is rebuilt on every call, so the device id currently in preferences is used; the
     * map lambda ignores its second argument and converts only the response.
     */
    override suspend fun getDisplayData(searchId: String): Result<SearchDisplayData> = hotelsSearchDisplayDataService
        .getHotelsDisplayData(
            clientDeviceInfo = context.buildEventParams(true, commonPrefs.deviceId),
            applicationHost = TravelSdk.config.clientDeviceHost,
            referrer = context.packageName,
            searchId = searchId
        ).map { response, _ -> response.toSearchInfoDTO() }
}
