/*
 * Module-internal ticket proposal as Gson parses it, linking prices, an agent id and per-flight
 * terms; every field is nullable.
 */
package com.welvono.sdk.flights.services.response

/**
 * flightTerms maps a string key to each flight's terms, while transferTerms is a list of lists of
 * transfer entries; price, pricePerPerson and unifiedPrice all reuse PriceResponseBody.
 */
internal data class TicketProposalsResponseBody(
    @field:com.google.gson.annotations.SerializedName("id") val id: String?,
    @field:com.google.gson.annotations.SerializedName("price") val price: PriceResponseBody?,
    @field:com.google.gson.annotations.SerializedName("price_per_person") val pricePerPerson: PriceResponseBody?,
    @field:com.google.gson.annotations.SerializedName("agent_id") val agentId: Int?,
    @field:com.google.gson.annotations.SerializedName("flight_terms") val flightTerms: Map<String, TicketProposalsFlightTermResponseBody>?,
    @field:com.google.gson.annotations.SerializedName("transfer_terms") val transferTerms: List<List<TransferTermsResponseBody>>?,
    @field:com.google.gson.annotations.SerializedName("unified_price") val unifiedPrice: PriceResponseBody?,
    @field:com.google.gson.annotations.SerializedName("from_main_airline") val fromMainAirline: Boolean?,
    @field:com.google.gson.annotations.SerializedName("minimum_fare") val minimumFare: MinimumFareResponseBody?
)
