/*
 * Gson model of transfer duration bounds min and max, plus optional buckets keyed by string and
 * their width.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TransferDurationResponseBody(
    @SerializedName("min")
    val min: Int,

    @SerializedName("max")
    val max: Int,

    @SerializedName("buckets")
    val buckets: Map<String, Double>?,

    @SerializedName("bucket_width")
    val bucketWidth: Int?,
)
