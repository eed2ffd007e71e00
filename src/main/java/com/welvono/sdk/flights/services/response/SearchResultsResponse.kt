package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Each field binds to the snake_case JSON key in its ApiField annotation, so renaming a property
 * leaves the wire format unchanged.
 */
class SearchResultsResponse(
    @field:ApiField("results_url")
    val resultsUrl: String,
    @field:ApiField("search_id")
    val searchId: String,
    @field:ApiField("places")
    val places: PlacesResponseBody,
    @field:ApiField("results_ttl_ms")
    val resultsTtlMs: Long,
)
