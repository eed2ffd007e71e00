package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import api.FlightSearchApi
import b5.a_2
import com.google.gson.Gson
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.SearchResultsResponseBody
import com.welvono.sdk.flights.services.response.toSearchResultsResponseDto
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.buildEventParams
import app.flights.search.toRequestBody
import flights.api.TicketSearchApi
import okhttp3.Headers

/**
 * Runs a ticket search for one search id and turns the chunked response into a single DTO, or null
 * when nothing came back.
 */
internal class SearchResultsUseCaseImpl internal constructor(
    private val gson: Gson,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val service: FlightSearchApi,
) : TicketSearchApi {

    private companion object {
        private const val RESULTS_KEY = "results"
        private const val STOP_MARKER_KEY = "x-stop-marker"
    }

    override suspend fun searchTickets(
        searchId: String,
        locale: String,
        version: Int?,
        isMobile: Boolean?,
        currency: String,
        requestDTO: SearchResultsRequestDTO,
    ): Result<SearchResultsResponseDTO?> {
        // Converted once, so the body that is logged below is the same object that is sent.
        val body = requestDTO.toRequestBody()

        val eventParams = context.buildEventParams(
            ssr = true,
            deviceId = commonPrefs.deviceId,
        )
        a_2.e("MD5").e("Request body: ${gson.toJson(body)}")

        return service.search(
            searchId = searchId,
            app = context.packageName,
            eventParams = eventParams,
            deviceId = TravelSdk.config.clientDeviceHost,
            locale = locale,
            currency = currency,
            isMobile = isMobile,
            searchResultsRequestBody = body,
        ).mapResult { responses: List<SearchResultsResponseBody>, headers: Headers ->
            if (responses.isEmpty()) {
                // An empty response list is a successful null result, not a failure.
                return@mapResult null
            }
            // first throws when no chunk has the results alias, so a non-empty response must
            // contain one.
            val resultsResponse = responses.first { it.chunkIdAlias == RESULTS_KEY }
            // Only the presence of the stop-marker header counts; its value is ignored and the
            // name match is exact and case-sensitive.
            val isStopMarkerPresent = headers.any { it.first == STOP_MARKER_KEY }

            resultsResponse.toSearchResultsResponseDto(isStopMarkerPresent)
        }
    }
}
