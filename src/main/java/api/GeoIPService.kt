package api

import app.routing.RoutePath
import com.welvono.sdk.flights.services.response.GeoIpResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface GeoIPService {

    /**
     * Where an IP address is: the nearest city with an airport. With no ip the caller's own
     * address is looked up; names come in the given language.
     */
    @GET("/info/geoip")
    @RoutePath(value = "https://api.quaberen.com/")
    suspend fun getGeoIp(
        @Query("locale") language: String,
        @Query("ip") ip: String?,
    ): NetworkResponse<GeoIpResponseBody>
}
