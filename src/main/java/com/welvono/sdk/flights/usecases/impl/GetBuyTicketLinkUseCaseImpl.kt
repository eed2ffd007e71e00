/*
 * Implements LocationApi by fetching a buy-ticket link from BuyTicketLinkService and converting
 * the response to BuyTicketLink. Each call builds its request from several inputs: a
 * layout-direction value based on the stored device id, a signature, the app package name and the
 * configured client host.
 */
package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import app.flights.mapping.BuyTicketLink
import com.welvono.sdk.config.TravelSdk
import flights.api.LocationApi
import api.BuyTicketLinkService
import com.welvono.sdk.flights.services.response.toBuyTicketLink
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.network.utils.mapResponse
import com.welvono.sdk.internal.ui.utils.resolveLayoutDirection
import com.welvono.sdk.internal.utils.buildSignature

internal class GetBuyTicketLinkUseCaseImpl(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val buyTicketLinkService: BuyTicketLinkService,
) : LocationApi {

    override suspend fun getLocation(query: String): Result<BuyTicketLink> {
        // The resolved value is sent as clientDeviceInfo, and hasCustomLocale is always false
        // here.
        val layoutDirection = context.resolveLayoutDirection(
            hasCustomLocale = false,
            deviceId = commonPrefs.deviceId,
        )
        // The signature covers an empty body and reads marker and apiKey from TravelSdk.config on
        // every call.
        val signature = buildSignature(
            accountId = TravelSdk.config.marker,
            token = TravelSdk.config.apiKey,
            requestBody = ""
        )
        val pkgName = context.packageName
        val clientHost = TravelSdk.config.clientDeviceHost
        return buyTicketLinkService.getBuyTicketLink(
            withGateCode = query,
            clientDeviceInfo = layoutDirection,
            xSignature = signature,
            referrer = pkgName,
            host = clientHost,
        ).mapResponse { response, _ ->
            response.toBuyTicketLink()
        }
    }
}
