package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.BaggageOptions

/**
 * The filters the user chose on the flight results. Every field starts unset, so a default
 * FlightFilter filters nothing; null and empty lists are left out of the request.
 *
 * Time ranges are slider values: departure ones in minutes after midnight of the segment's date,
 * arrival ones in seconds after the earliest arrival of the segment's boundaries. Durations are in
 * minutes, as the boundaries send them.
 */
data class FlightFilter(
    val maxTransfers: Int? = null,
    val transfersDuration: Float? = null,
    val withoutAirportChange: Boolean? = null,
    val withoutNightTransfers: Boolean? = null,
    val transfersAirports: List<String> = emptyList(),
    // Outbound segment
    val departureAirports: List<String> = emptyList(),
    val arrivalAirports: List<String> = emptyList(),
    val departureTimeRange: List<Float>? = null,
    val arrivalTimeRange: List<Float>? = null,
    val tripDuration: Float? = null,
    // Return segment
    val returnDepartureAirports: List<String> = emptyList(),
    val returnArrivalAirports: List<String> = emptyList(),
    val returnDepartureTimeRange: List<Float>? = null,
    val returnArrivalTimeRange: List<Float>? = null,
    val returnTripDuration: Float? = null,
    // Price and the rest
    val maxPrice: Double? = null,
    val priceSliderValues: List<Float>? = null,
    val priceSliderRangeValues: List<Float>? = null,
    val baggageOptions: BaggageOptions? = null,
    val agents: List<String> = emptyList(),
    val airlines: List<String> = emptyList(),
    val defaultAirlines: List<String> = emptyList(),
    val alliances: List<String> = emptyList(),
)
