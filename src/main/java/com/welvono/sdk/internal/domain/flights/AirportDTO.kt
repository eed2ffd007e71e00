package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.common.CasesDTO

/**
 * A place found by the airports search or the nearest-places lookup: an airport, or a city
 * (type). For an airport of a city with several, mainAirportName is the airport's own name. The
 * last searched ones are kept in the flights preferences as JSON.
 */
@Keep
data class AirportDTO(
    val id: String,
    val type: Type,
    val code: String,
    val name: String,
    val cityCode: String?,
    val cityName: String,
    val countryName: String?,
    val mainAirportName: String?,
    val coordinates: Coordinates,
    val cases: CasesDTO?,
    val cityCases: CasesDTO?,
) {
    @Keep
    data class Coordinates(
        val lon: Double,
        val lat: Double,
    )
}
