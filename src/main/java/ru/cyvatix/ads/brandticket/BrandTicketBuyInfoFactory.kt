/*
 * Builds the BuyInfo for the brand ticket from the advertised proposal and gate in
 * BrandTicketRepository, the current search data and the search params. It picks the offer at the
 * advertised gate with the lowest unified price and marks the purchase as a brand ticket, not
 * assisted and with no subscription.
 */
package ru.cyvatix.ads.brandticket

import cyvatix.flights.booking.model.BuyInfo
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Purchase data of the brand ticket: its cheapest offer at the advertised gate.
 */
class BrandTicketBuyInfoFactory(
    private val brandTicketRepository: BrandTicketRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /** Throws IllegalStateException when no brand ticket is shown. */
    fun create(): BuyInfo {
        val proposal = checkNotNull(brandTicketRepository.getAdvertProposal()) { "No brand ticket" }
        // Without an advertisement, getAdvertProposal already returns null, so the check above
        // throws first.
        val gateId = checkNotNull(brandTicketRepository.advertisement).params.gateId
        val searchData = checkNotNull(searchDataRepository.searchData) { "No search data" }
        val searchParams = searchParamsRepository.get()
        // Picks the offer with the lowest unifiedPrice at the gate, e.g. offers of 5200 and 4800
        // yield the 4800 one; a missing or empty gate entry throws.
        val (offerKey, offer) = checkNotNull(proposal.offers[gateId]?.entries?.minByOrNull { it.value.unifiedPrice })
        // A gate absent from the search data gives an empty label instead of failing.
        val gate = searchData.getGateById(gateId)

        return BuyInfo(
            host = searchParams.host,
            source = searchParams.source,
            passengersCount = searchParams.passengers.passengersCount,
            searchId = searchData.searchId,
            proposalSign = proposal.sign,
            gateKey = gateId,
            gateLabel = gate?.label.orEmpty(),
            isBrandTicket = true,
            isAssisted = false,
            assistedString = "",
            offerKey = offerKey,
            url = offer.url,
            unifiedPrice = offer.unifiedPrice,
            price = offer.price,
            currency = offer.currency.orEmpty(),
            assistedFallback = false,
            subscriptionTicketId = null,
        )
    }
}
