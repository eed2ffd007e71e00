package com.welvono.sdk.flights.usecases.impl

import flights.api.GeoIpApi as GeoIPApi
import api.GeoIPService
import com.welvono.sdk.flights.services.response.toGeoIpDTO
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.GeoIPDTO
import com.welvono.sdk.internal.network.utils.mapResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * The locale is a StateFlow, so every call picks up the current value without recreating this
 * class.
 */
internal class GeoIPUseCaseImpl(
    private val geoIPService: GeoIPService,
    @LocaleQualifier
    private val locale: StateFlow<String>,
) : GeoIPApi {

    /**
     * The ip argument is nullable and is passed through to the service unchanged; language is
     * read from locale.value at call time.
     */
    override suspend fun getGeoIP(ip: String?): Result<GeoIPDTO> {
        return geoIPService.getGeoIp(
            language = locale.value,
            ip = ip,
        ).mapResponse { response, _ ->
            response.toGeoIpDTO()
        }
    }
}
