package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The ranges and options the results can be filtered by. Maps are keyed by the value (agent id,
 * airline code, airport code, transfers count ...) and hold the lowest price for it; any section may be absent.
 */
@Keep
data class FilterBoundariesDTO(
    val agents: Map<String, String>?,
    val airlines: Map<String, String>?,
    val alliances: Map<String, String>?,
    val airports: Map<String, FilterBoundariesAirportsDTO>?,
    val baggage: FilterBoundariesBaggageDTO?,
    val price: FilterBoundariesPriceDTO?,
    val departureArrivalTime: Map<String, DepartureArrivalTimeDTO>?,
    val transfersCount: Map<String, Double>?,
    val transfersDuration: TransferDurationDTO?,
    val transfersAirports: Map<String, Double>?,
    val hasTransfersWithAirportChange: Boolean?,
    val hasNightTransfers: Boolean?,
)
