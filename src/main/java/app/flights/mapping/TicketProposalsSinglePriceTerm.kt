/*
 * Carries one ticket proposal after toSinglePriceTerm has picked at most one flight term by its
 * baggage rules; flightTerms stays null when no term had baggage.
 */
package app.flights.mapping

import com.welvono.sdk.internal.domain.flights.MinimumFareDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TransferTermsDTO

internal data class TicketProposalsSinglePriceTerm(
    val id: String,
    val price: PriceDTO,
    val pricePerPerson: PriceDTO,
    val agentId: Int,
    val flightTerms: TicketProposalsFlightTermDTO?,
    val transferTerms: List<List<TransferTermsDTO>>,
    val unifiedPrice: PriceDTO,
    val fromMainAirline: Boolean,
    val minimumFare: MinimumFareDTO?
)
