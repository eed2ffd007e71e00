/*
 * Suspending geo-IP lookup for a nullable IP string, returned as a Result.
 */
package com.welvono.sdk.hotels.usecases

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

internal interface GeoIPUseCase {
    suspend fun getGeoIP(ip: String?): Result<GeoIPDTO>
}
