/*
 * Maps a created search to a location info request for the nearby cities, sent with the engine of
 * the build's search mode.
 */
package com.calbelor.sdk.engine

import com.calbelor.api.model.City
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.SearchInfo
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The hotels of the nearby cities of a created search.
 */
class LocationInfoFunction(
    private val searchEngine: SearchEngine,
    private val nearbyCities: Single<List<City>>
) : Function<SearchInfo, SingleSource<LocationInfoResponse>> {

    override fun apply(searchInfo: SearchInfo): SingleSource<LocationInfoResponse> {
        // Nothing is requested until the returned Single is subscribed. An error from nearbyCities
        // passes straight through, and locationInfo is not called.
        return nearbyCities.flatMap { cities ->
            searchEngine.calbelorApi.locationInfo(cities, searchEngine.buildInfo.hotelsSearchMode.engine)
        }
    }
}
