package com.welvono.sdk.internal.domain.flights

/**
 * A direct route in the results' direct-flights section: the cheapest prices, the airlines and
 * the departure (and, for a round trip, return) times of its schedule.
 */
data class StraightFlightsInfo(
    val id: String,
    val price: String,
    val pricePerPerson: String,
    val icons: List<String>,
    val carriers: List<String>,
    val departDate: String,
    val departTime: List<String>,
    val returnDate: String?,
    val returnTime: List<String>?,
    val showPricePerPerson: Boolean,
)
