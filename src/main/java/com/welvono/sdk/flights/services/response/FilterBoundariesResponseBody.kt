package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Response body describing the bounds available for filtering search results. Each field maps to
 * the JSON key named in its ApiField annotation, and every field is nullable, so callers must
 * handle any section being absent.
 */
data class FilterBoundariesResponseBody(
    @field:ApiField("agents") val agents: Map<String, String>?,
    @field:ApiField("airlines") val airlines: Map<String, String>?,
    @field:ApiField("alliances") val alliances: Map<String, String>?,
    @field:ApiField("airports") val airports: Map<String, FilterBoundariesAirportsResponseBody>?,
    @field:ApiField("baggage") val baggage: FilterBoundariesBaggageResponseBody?,
    @field:ApiField("price") val price: FilterBoundariesPriceResponseBody?,
    @field:ApiField("departure_arrival_time") val departureArrivalTime: Map<String, DepartureArrivalTimeResponseBody>?,
    @field:ApiField("transfers_count") val transfersCount: Map<String, Double>?,
    @field:ApiField("transfers_duration") val transfersDuration: TransferDurationResponseBody?,
    @field:ApiField("transfers_airports") val transfersAirports: Map<String, Double>?,
    @field:ApiField("has_transfers_with_airport_change") val hasTransfersWithAirportChange: Boolean?,
    @field:ApiField("has_night_transfers") val hasNightTransfers: Boolean?
)
