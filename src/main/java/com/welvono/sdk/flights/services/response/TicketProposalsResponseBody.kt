package com.welvono.sdk.flights.services.response

/**
 * Flight terms are keyed by string; transfer terms are a list of lists, each inner list one group
 * of transfers.
 */
internal data class TicketProposalsResponseBody(
    @field:V2.ApiField("id") val id: String?,
    @field:V2.ApiField("price") val price: PriceResponseBody?,
    @field:V2.ApiField("price_per_person") val pricePerPerson: PriceResponseBody?,
    @field:V2.ApiField("agent_id") val agentId: Int?,
    @field:V2.ApiField("flight_terms") val flightTerms: Map<String, TicketProposalsFlightTermResponseBody>?,
    @field:V2.ApiField("transfer_terms") val transferTerms: List<List<TransferTermsResponseBody>>?,
    @field:V2.ApiField("unified_price") val unifiedPrice: PriceResponseBody?,
    @field:V2.ApiField("from_main_airline") val fromMainAirline: Boolean?,
    @field:V2.ApiField("minimum_fare") val minimumFare: MinimumFareResponseBody?
)
