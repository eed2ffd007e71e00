/*
 * Fetches results for a started hotel search by its id, sending device info, the SDK-configured
 * host and the package-name referrer in the same way as the display data call, and maps the
 * response into a SearchResult.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import app.hotel.search.SearchResult
import app.hotels.response.toDomainSearchResult
import com.welvono.sdk.hotels.usecases.GetSearchResultUseCase
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.network.utils.map
import com.welvono.sdk.internal.ui.utils.buildEventParams
import hotelapi.SearchResultApi

internal class GetSearchResultUseCaseImpl(
    private val searchResultService: SearchResultApi,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
) : GetSearchResultUseCase {

    /**
     * An empty sizes set is sent as a null receivedGatesIds rather than an empty collection, so
     * emptySet() yields null while {3, 7} is passed as is; the map lambda ignores its second
     * argument.
     */
    override suspend fun startSearch(searchReqParamsId: String, sizes: Set<Int>): Result<SearchResult> {
        return searchResultService
            .fetchSearchResult(
                clientDeviceInfo = context.buildEventParams(true, commonPrefs.deviceId),
                receivedGatesIds = sizes.takeIf { it.isNotEmpty() },
                applicationHost = TravelSdk.config.clientDeviceHost,
                referrer = context.packageName,
                searchId = searchReqParamsId
            )
            .map { response, _ -> response.toDomainSearchResult() }
    }

}
