/*
 * Runs a flight ticket search. The request DTO becomes a request body, and event parameters are
 * built from the context and the stored device id. Both are passed to the search API call together
 * with the search id, sort order and price mode. The returned list of response chunks and the
 * response headers are reduced to one response DTO. It is taken from the results chunk and flagged
 * by whether the stop-marker header was present.
 */
package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import api.FlightSearchApi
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
import logging.AppLogger

internal class SearchResultsUseCaseImpl internal constructor(
    private val gson: Gson,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val service: FlightSearchApi,
) : TicketSearchApi {

    private companion object {
        /**
         * Chunk id that picks the search results out of the returned chunks.
         */
        private const val RESULTS_KEY = "results"
        private const val STOP_MARKER_KEY = "x-stop-marker"
    }

    override suspend fun searchTickets(
        url: String,
        searchId: String,
        pricePerPerson: Boolean,
        order: String,
        request: SearchResultsRequestDTO,
    ): Result<SearchResultsResponseDTO?> {
        val body = request.toRequestBody()

        val eventParams = context.buildEventParams(
            ssr = true,
            deviceId = commonPrefs.deviceId,
        )
        AppLogger.tagged("MD5").d("Request body: ${gson.toJson(body)}")

        // The host comes from the global SDK config, and the app's package name is sent as the
        // referrer.
        return service.search(
            url = url,
            host = TravelSdk.config.clientDeviceHost,
            clientDeviceInfo = eventParams,
            referrer = context.packageName,
            searchId = searchId,
            order = order.ifEmpty { null },
            pricePerPerson = pricePerPerson,
            requestBody = body,
        ).mapResult { responses: List<SearchResultsResponseBody>, headers: Headers ->
            if (responses.isEmpty()) {
                // An empty chunk list yields null rather than an error, which is why the result
                // type is nullable.
                return@mapResult null
            }
            // If no chunk has the id "results", first throws NoSuchElementException. Any other
            // chunks are ignored.
            val resultsResponse = responses.first { it.chunkId == RESULTS_KEY }
            // Only the presence of the stop-marker header counts; its value is ignored. Header names
            // are case-insensitive in HTTP, so "X-Stop-Marker" counts as well.
            val isStopMarkerPresent = headers.any { it.first.equals(STOP_MARKER_KEY, ignoreCase = true) }

            resultsResponse.toSearchResultsResponseDto(isStopMarkerPresent)
        }
    }
}
