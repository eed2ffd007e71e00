/*
 * Fetches a Deeplink for a path by sending a request that carries device headers, then converts
 * the service response with toDeeplink.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.mapResult
import app.hotel.search.Deeplink
import com.welvono.sdk.hotels.usecases.GetDeeplinkUseCase
import hotelapi.DeviceHeadersApi
import app.hotels.response.toDeeplink

internal class GetDeeplinkUseCaseImpl(
    private val deeplinkService: DeviceHeadersApi,
    private val context: Context
) : GetDeeplinkUseCase {

    override suspend fun getDeeplink(token: String, path: String): Result<Deeplink> {
        // The host comes from the SDK config and the referrer is the app's package name; the
        // caller's token is sent as client device info, and path is used as the request url.
        return deeplinkService.requestWithDeviceHeaders(
            url = path,
            applicationHost = TravelSdk.config.clientDeviceHost,
            referrer = context.packageName,
            clientDeviceInfo = token
        ).mapResult({ response, _ -> response.toDeeplink() })
    }
}
