package com.calbelor.sdk.engine

import com.calbelor.api.model.City
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.Season
import com.calbelor.sdk.model.SearchParams
import io.reactivex.functions.Function

/**
 * The seasons of each searched city that the stay falls in: a season counts when it holds the
 * check-in or the check-out date.
 */
class SeasonsInfoFunction(
    private val searchParams: SearchParams
) : Function<LocationInfoResponse, Map<City, List<Season>>> {

    override fun apply(locationInfo: LocationInfoResponse): Map<City, List<Season>> {
        val checkIn = searchParams.calendarData.checkIn
        val checkOut = searchParams.calendarData.checkOut
        return locationInfo.hotelsInCities.keys.associateWith { city ->
            city.seasons.filter { it.contains(checkIn) || it.contains(checkOut) }
        }
    }
}
