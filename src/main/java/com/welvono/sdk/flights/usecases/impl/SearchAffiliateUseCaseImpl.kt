/*
 * Starts an affiliate search. The request DTO is converted with toAffiliateSearchRequest and
 * serialized with Gson for a debug log. It is then sent to the affiliate service along with host,
 * client info and referrer values built from config, context and preferences. The response body is
 * mapped to the domain DTO through mapBody.
 */
package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import flights.api.SearchAffiliateApi
import com.google.gson.Gson
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.SearchAffiliateResponseMapper
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO
import com.welvono.sdk.internal.network.utils.mapBody
import com.welvono.sdk.internal.ui.utils.resolveLayoutDirection
import logging.AppLogger
import app.flights.search.toAffiliateSearchRequest
import api.AffiliateApi

internal class SearchAffiliateUseCaseImpl(
    private val gson: Gson,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val searchAffiliateService: AffiliateApi,
) : SearchAffiliateApi {

    override suspend fun searchAffiliate(dto: SearchAffiliateRequestDTO): Result<SearchAffiliateResponseDTO> {
        val request = dto.toAffiliateSearchRequest()
        // This JSON string is used only in the log line below. The service is given the request
        // object itself.
        val json = gson.toJson(request)

        AppLogger.tagged("MD5").d("Request body: $json")

        val packageName = context.packageName
        // resolveLayoutDirection, called with hasCustomLocale true and the stored device id,
        // supplies the value sent as clientDeviceInfo.
        val language = context.resolveLayoutDirection(
            hasCustomLocale = true,
            deviceId = commonPrefs.deviceId
        )

        // The host is read from TravelSdk.config on every call, and the app's package name is sent
        // as the referrer.
        val response = searchAffiliateService.affiliateStart(
            requestBody = request,
            host = TravelSdk.config.clientDeviceHost,
            clientDeviceInfo = language,
            referrer = packageName,
        )

        return response.mapBody({ body, _ ->
            SearchAffiliateResponseMapper.toDomain(body)
        })
    }
}
