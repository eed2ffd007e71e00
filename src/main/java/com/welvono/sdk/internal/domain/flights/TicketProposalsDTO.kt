package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * One seller's offer for a ticket; flightTerms is keyed by the flight leg index.
 */
@Keep
data class TicketProposalsDTO(
    val id: String,
    val price: PriceDTO,
    val pricePerPerson: PriceDTO,
    val agentId: Int,
    val flightTerms: Map<String, TicketProposalsFlightTermDTO>,
    val transferTerms: List<List<TransferTermsDTO>>,
    val unifiedPrice: PriceDTO,
    val fromMainAirline: Boolean,
    val minimumFare: MinimumFareDTO?,
)
