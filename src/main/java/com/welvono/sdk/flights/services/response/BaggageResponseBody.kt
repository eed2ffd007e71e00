package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Only count is required; every size and weight field may be absent, so callers must handle null
 * per dimension.
 */
data class Baggage(
    @field:ApiField("count")
    val count: Int,
    @field:ApiField("weight")
    val weight: Int?,
    @field:ApiField("height")
    val height: Int?,
    @field:ApiField("length")
    val length: Int?,
    @field:ApiField("sum_dimension")
    val sumDimension: Int?,
    @field:ApiField("total_weight")
    val totalWeight: Int?,
    @field:ApiField("width")
    val width: Int?,
)
