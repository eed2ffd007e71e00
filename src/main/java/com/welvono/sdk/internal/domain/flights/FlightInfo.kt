package com.welvono.sdk.internal.domain.flights

/**
 * One direction of a ticket as the results list shows it: times and airports of the first and last
 * flight, the total flight time, the layovers between, and the cheapest proposal's prices.
 */
data class FlightInfo(
    val id: String,
    val price: String,
    val pricePerPerson: String,
    val departTime: String,
    val departIata: String,
    val arriveTime: String,
    val arriveIata: String,
    val flightTime: String,
    val transferInfo: List<TransferInfo>,
    val showPricePerPerson: Boolean,
)
