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
import requests.toAffiliateRequest
import services.SearchAffiliateService

class SearchAffiliateUseCaseImpl(
    private val gson: Gson,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val searchAffiliateService: SearchAffiliateService,
) : SearchAffiliateApi {

    override suspend fun searchAffiliate(dto: SearchAffiliateRequestDTO): Result<SearchAffiliateResponseDTO> {
        val request = dto.toAffiliateRequest()
        // The JSON is built only for logging; the service receives the request object, not this
        // string.
        val json = gson.toJson(request)

        // The full serialized request body is written to the log on every call.
        AppLogger.tagged("MD5").d("Request body: $json")

        val packageName = context.packageName
        // The language value depends on the device id from common preferences as well as the
        // context, with a custom locale always assumed.
        val language = context.resolveLayoutDirection(
            hasCustomLocale = true,
            deviceId = commonPrefs.deviceId
        )

        // The host comes from the global TravelSdk config at call time, so config changes affect
        // later calls.
        val response = searchAffiliateService.searchAffiliate(
            body = request,
            packageName = packageName,
            language = language,
            clientDeviceHost = TravelSdk.config.clientDeviceHost
        )

        return response.mapBody({ body, _ ->
            SearchAffiliateResponseMapper.toDomain(body)
        })
    }
}
