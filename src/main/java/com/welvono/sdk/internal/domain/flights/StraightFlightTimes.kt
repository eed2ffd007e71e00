package com.welvono.sdk.internal.domain.flights

import java.time.LocalDateTime

/**
 * One departure of a direct route's schedule: its local time, the price difference to the current
 * ticket (text and value), whether it is the current ticket ([selected]) and whether it can be
 * bought, and the ticket [signature] that opens it.
 */
data class StraightFlightTimes(
    val date: LocalDateTime,
    val price: String,
    val priceValue: Double,
    val currencyCode: String,
    val selected: Boolean,
    val signature: String,
    val isAvailable: Boolean,
    val airportName: String,
    val isReturn: Boolean,
)
