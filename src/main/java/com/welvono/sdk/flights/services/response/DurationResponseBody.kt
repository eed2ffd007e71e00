/*
 * Holds a duration range parsed by Gson, with min and max as strings and optional Double-valued
 * buckets.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class DurationResponseBody(
    @SerializedName("min")
    val min: String,
    @SerializedName("max")
    val max: String,
    @SerializedName("buckets")
    val buckets: Map<String, Double>?,
    @SerializedName("bucket_width")
    val bucketWidth: Int?
)
