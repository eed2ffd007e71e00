package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
import com.welvono.sdk.internal.domain.flights.GeoIPDTO

/**
 * The GeoIP answer: the code of the nearest city with an airport and its point as "lat:lon".
 */
internal data class GeoIpResponseBody(
    @SerializedName("iata") val iata: String,
    @SerializedName("coordinates") val coordinates: String?,
)

internal fun GeoIpResponseBody.toGeoIpDTO(): GeoIPDTO =
    GeoIPDTO(
        iata = iata,
        coordinates = coordinates,
    )
