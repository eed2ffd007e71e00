/*
 * Gson binds the search parameters here: a passengers object plus trip class and source kind
 * strings, all declared non-nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class SearchParamsResponse(
    @field:SerializedName("passengers")
    val passengers: PassengersResponseBody,
    @field:SerializedName("trip_class")
    val tripClass: String,
    @field:SerializedName("source_kind")
    val sourceKind: String,
)
