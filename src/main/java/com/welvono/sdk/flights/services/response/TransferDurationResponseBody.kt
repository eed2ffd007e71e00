package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Only min and max are non-nullable; buckets and bucketWidth may be absent.
 */
internal data class TransferDurationResponseBody(
    @c_2("min")
    val min: Int,

    @c_2("max")
    val max: Int,

    @c_2("buckets")
    val buckets: Map<String, Double>?,

    @c_2("bucket_width")
    val bucketWidth: Int?,
)
