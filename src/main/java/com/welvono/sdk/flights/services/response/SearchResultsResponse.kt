package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Each field binds to the snake_case JSON key in its SerializedName annotation, so renaming a property
 * leaves the wire format unchanged.
 */
class SearchResultsResponse(
    @field:SerializedName("results_url")
    val resultsUrl: String,
    @field:SerializedName("search_id")
    val searchId: String,
    @field:SerializedName("places")
    val places: PlacesResponseBody,
    @field:SerializedName("results_ttl_ms")
    val resultsTtlMs: Long,
)
