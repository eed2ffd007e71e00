/*
 * Gson maps one baggage entry from JSON: a required count plus optional size and weight figures.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every field except count is nullable, so absent dimensions or weights read as null.
 */
data class Baggage(
    @field:SerializedName("count")
    val count: Int,
    @field:SerializedName("weight")
    val weight: Int?,
    @field:SerializedName("height")
    val height: Int?,
    @field:SerializedName("length")
    val length: Int?,
    @field:SerializedName("sum_dimension")
    val sumDimension: Int?,
    @field:SerializedName("total_weight")
    val totalWeight: Int?,
    @field:SerializedName("width")
    val width: Int?,
)
