package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Response body describing the bounds available for filtering search results. Each field maps to
 * the JSON key named in its SerializedName annotation, and every field is nullable, so callers must
 * handle any section being absent.
 */
data class FilterBoundariesResponseBody(
    @field:SerializedName("agents") val agents: Map<String, String>?,
    @field:SerializedName("airlines") val airlines: Map<String, String>?,
    @field:SerializedName("alliances") val alliances: Map<String, String>?,
    @field:SerializedName("airports") val airports: Map<String, FilterBoundariesAirportsResponseBody>?,
    @field:SerializedName("baggage") val baggage: FilterBoundariesBaggageResponseBody?,
    @field:SerializedName("price") val price: FilterBoundariesPriceResponseBody?,
    @field:SerializedName("departure_arrival_time") val departureArrivalTime: Map<String, DepartureArrivalTimeResponseBody>?,
    @field:SerializedName("transfers_count") val transfersCount: Map<String, Double>?,
    @field:SerializedName("transfers_duration") val transfersDuration: TransferDurationResponseBody?,
    @field:SerializedName("transfers_airports") val transfersAirports: Map<String, Double>?,
    @field:SerializedName("has_transfers_with_airport_change") val hasTransfersWithAirportChange: Boolean?,
    @field:SerializedName("has_night_transfers") val hasNightTransfers: Boolean?
)
