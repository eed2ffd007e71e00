/*
 * Looks up geo-IP data for an optional IP address through GeoIPService and converts the response
 * into a GeoIPDTO.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.GeoIPDTO
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.hotels.usecases.GeoIPUseCase
import api.GeoIPService
import com.welvono.sdk.flights.services.response.toGeoIpDTO
import kotlinx.coroutines.flow.MutableStateFlow

internal class GeoIPUseCaseImpl(
    private val geoIPService: GeoIPService,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : GeoIPUseCase {

    override suspend fun getGeoIP(ip: String?): Result<GeoIPDTO> {
        // The locale is read from the shared flow on every call, so a change applies to the next
        // lookup; ip is passed on unchanged, even when null.
        return geoIPService.getGeoIp(locale.value, ip)
            .mapResult({ geoIPDTO, _ -> geoIPDTO.toGeoIpDTO() })
    }
}
