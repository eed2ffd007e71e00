package com.welvono.sdk.internal.domain.flights

/**
 * A layover: its duration text, the city it is in and the warnings about it joined into one tag
 * (empty when there are none).
 */
data class TransferInfo(
    val time: String,
    val cityName: String,
    val tag: String,
)
