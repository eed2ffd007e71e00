/*
 * Declares a geo-IP lookup whose ip argument defaults to null when omitted.
 */
package flights.api

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

interface GeoIpApi {
    suspend fun getGeoIP(ip: String? = null): Result<GeoIPDTO>
}
