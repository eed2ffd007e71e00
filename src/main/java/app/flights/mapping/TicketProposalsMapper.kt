package app.flights.mapping

import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO

/**
 * Sum of the baggage's height, length and width; missing values and a missing baggage count as zero.
 */
internal fun BaggageDTO?.dimensionsSum(): Int {
    // A null baggage counts as zero, so it sorts with the smallest sizes.
    if (this == null) return 0
    return (height ?: 0) + (length ?: 0) + (width ?: 0)
}

/**
 * Transforms [TicketProposalsDTO] into [TicketProposalsSinglePriceTerm].
 *
 * Baggage selection algorithm.
 * 1. Leave items with the non-null `baggage` object.
 * 2. Leave only items with the minimum baggage count.
 * 3. If several remain, prefer an item without `weight`, else choose the one with the smallest `weight`.
 */
internal fun TicketProposalsDTO.toSinglePriceTerm(): TicketProposalsSinglePriceTerm {
    var flightTerm: TicketProposalsFlightTermDTO? = null

    // Terms without a baggage object are dropped, so the !! calls below cannot meet a null
    // baggage.
    val flightTerms = flightTerms
        .filter { it.value.baggage != null }
        .map { it.value }

    // If no term has baggage, flightTerm stays null and the result carries no flight term.
    if (flightTerms.isNotEmpty()) {
        //1. Leave items with the minimum baggage count.
        val minimal = flightTerms.minOf { it.baggage!!.count }

        // With counts 0, 1 and 0, both count-0 terms are kept.
        val termsWithMinimumBaggageCount = flightTerms
            .filter { it.baggage!!.count == minimal }

        flightTerm = if (termsWithMinimumBaggageCount.size > 1) {
            // Among the tied terms, those with no weight win over any weighted term.
            val termWithNullWeight = termsWithMinimumBaggageCount.filter { it.baggage!!.weight == null }

            if (termWithNullWeight.isEmpty()) {
                // Every remaining item has a weight, take the one with the smallest weight.
                termsWithMinimumBaggageCount
                    .filter { it.baggage!!.weight != null }
                    .minBy { it.baggage!!.weight!! }
            } else {
                // Prefer the item whose baggage has no weight set.
                termWithNullWeight.first()
            }
        } else {
            // We have only one element in the list, use it.
            termsWithMinimumBaggageCount.single()
        }
    }
    // All fields except flightTerms are copied from this proposal unchanged.
    return TicketProposalsSinglePriceTerm(
        id = id,
        price = price,
        pricePerPerson = pricePerPerson,
        agentId = agentId,
        flightTerms = flightTerm,
        transferTerms = transferTerms,
        unifiedPrice = unifiedPrice,
        fromMainAirline = fromMainAirline,
        minimumFare = minimumFare
    )
}

/**
 * Output keeps the input order, one result per proposal.
 */
internal fun List<TicketProposalsDTO>.toSinglePriceTerms() = map {
    it.toSinglePriceTerm()
}

internal fun BaggageDTO.hasDimensions(): Boolean {
    // All three dimensions must be present; a single missing one gives false.
    return length != null && width != null && height != null
}
