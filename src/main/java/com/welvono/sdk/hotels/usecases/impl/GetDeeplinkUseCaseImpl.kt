package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.mapResult
import deeplink.Deeplink
import domain.GetDeeplinkUseCase
import hotelapi.DeviceHeadersApi
import response.toDeeplink

internal class GetDeeplinkUseCaseImpl(
    private val deeplinkService: DeviceHeadersApi,
    private val context: Context
) : GetDeeplinkUseCase {

    /**
     * The device host comes from the global SDK config and the package name is sent as the user
     * agent, both read per call.
     */
    override suspend fun getDeeplink(token: String, path: String): Result<Deeplink> {
        return deeplinkService.requestWithDeviceHeaders(
            path = path,
            clientDeviceIp = TravelSdk.config.clientDeviceHost,
            userAgent = context.packageName,
            authorizationToken = token
        ).mapResult({ response, _ -> response.toDeeplink() })
    }
}
