package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * All three fields are non-null, so each key must be present in the payload.
 */
data class SearchParamsResponse(
    @field:ApiField("passengers")
    val passengers: PassengersResponseBody,
    @field:ApiField("trip_class")
    val tripClass: String,
    @field:ApiField("source_kind")
    val sourceKind: String,
)
