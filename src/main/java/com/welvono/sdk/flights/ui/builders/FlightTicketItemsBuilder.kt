/*
 * Turns a flight ticket's proposals into seller rows. Proposals are optionally limited to those
 * with checked baggage, then grouped by agent, and each proposal becomes a tariff item with its
 * outbound and return terms, baggage texts and a price string. buildTicketItems drives
 * buildProposalItem, which splits terms by flight index through filterFlightTerms and summarizes
 * allowances through buildBaggageInfo. The two comparators order handbag terms only when no term
 * lacks a weight. The builder keeps no mutable state and reads the language, the price display
 * mode, the locale flow and the currency each time it is called.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import mapping.hasFullDimensions
import mapping.totalDimensions
import app.flights.ticketcard.SellerItem
import app.flights.ticketcard.SellerTariffItem
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.PriceFormatter
import kotlinx.coroutines.flow.StateFlow

internal class FlightTicketItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: StateFlow<String>
) {
    fun buildTicketItems(
        ticket: TicketsDTO,
        agents: Map<String, AgentsDTO>,
        toFlights: List<Int>,
        fromFlights: List<Int>,
        withBaggage: Boolean
    ): List<Item> {
        val items = mutableListOf<Item>()
        // Keep only proposals where every flight term includes at least one checked bag
        val proposals = if (withBaggage) {
            // The elvis operator binds tighter than the comparison, so a term with null baggage
            // counts as zero bags and drops the whole proposal; a proposal with no flight terms
            // passes, since all() is true on an empty map.
            ticket.proposals.filter { dto -> dto.flightTerms.all { it.value.baggage?.count ?: 0 > 0 } }
        } else {
            ticket.proposals
        }
        // groupBy keeps the order in which each agentId first appears, so sellers are listed in
        // the order of their first proposal.
        val groupedProposalsByAgent = proposals.groupBy { it.agentId }
        for (group in groupedProposalsByAgent) {
            // The agent is matched by its id field across the map values rather than by map key,
            // and first() throws NoSuchElementException when no agent has that id.
            val agent = agents.filter { it.value.id == group.key }.values.first()
            val agentLabel = AgentLabels.formatLabel(agent.label, commonPrefs.selectedLanguage, locale.value)
            // Tariffs inside a seller keep the proposals' original order.
            val proposalItems = group.value.map { dto ->
                buildProposalItem(toFlights, fromFlights, dto)
            }
            items.add(
                SellerItem(
                    agent.id,
                    sellerName = agentLabel,
                    sellersTariffsItems = proposalItems
                )
            )
        }
        return items
    }

    private fun buildProposalItem(
        toFlights: List<Int>,
        fromFlights: List<Int>,
        dto: TicketProposalsDTO
    ): Item {
        // Both lists are picked from the same term map by index, for example toFlights [0, 1] and
        // fromFlights [2] with keys "0" to "2" give two outbound terms and one return term.
        val tariffToFlightTerms = filterFlightTerms(toFlights, dto.flightTerms)
        val tariffFromFlightTerms = filterFlightTerms(fromFlights, dto.flightTerms)
        val toBaggageInfo = buildBaggageInfo(context, tariffToFlightTerms)
        // One-way tickets select no return terms, so their return baggage info stays null instead
        // of being built from an empty list.
        val fromBaggageInfo = if (tariffFromFlightTerms.isNotEmpty()) {
            buildBaggageInfo(context, tariffFromFlightTerms)
        } else {
            null
        }
        // The price setting decides between the per-person and the total proposal price.
        val formattedPrice = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            PriceFormatter.format(dto.pricePerPerson.value)
        } else {
            PriceFormatter.format(dto.price.value)
        }
        // The price is the formatted number, then a space and the currency sign when a currency
        // with a sign is selected, otherwise just the number.
        val selectedCurrency = CurrencyProvider.selectedCurrency()
        return SellerTariffItem(
            proposalId = dto.id,
            toTerms = tariffToFlightTerms,
            fromTerms = tariffFromFlightTerms,
            toBaggageInfo = toBaggageInfo,
            fromBaggageInfo = fromBaggageInfo,
            price = selectedCurrency?.sign?.let { "${formattedPrice} $it" } ?: "${formattedPrice}"
        )
    }

    private fun filterFlightTerms(
        flightIndexes: List<Int>,
        allTerms: Map<String, TicketProposalsFlightTermDTO>
    ) = allTerms
        .filter { flightIndexes.contains(it.key.toInt()) }
        .values
        .toList()

    /**
     * Shows the smallest allowance across all given terms, so the text holds for every segment; a
     * category stays an empty string when any term lacks its data or the minimum count is zero.
     */
    private fun buildBaggageInfo(context: Context, flightTerms: List<TicketProposalsFlightTermDTO>): BaggageInfo {
        var baggageDisplayText = ""
        if (flightTerms.all { it.baggage != null }) {
            val minimumBaggageCount = flightTerms.minOf { it.baggage!!.count }
            // Example: baggage counts 2, 1, 1 with weights 23 and null on the count-1 terms give
            // minimum 1, and the unweighted term is chosen, producing the without-weight text for
            // one bag.
            if (minimumBaggageCount != 0) {
                val flightTermsWithMinimumCount = flightTerms.filter {
                    it.baggage!!.count == minimumBaggageCount
                }
                // Prefer a term without a weight limit, otherwise take the lightest one
                val flightTermsWithoutWeight = flightTermsWithMinimumCount
                    .filter { it.baggage!!.weight == null }
                val flightTermWithMinimumWeight = if (flightTermsWithoutWeight.isNotEmpty()) {
                    flightTermsWithoutWeight.first()
                } else {
                    // Reaching this branch means every term with the minimum count has a weight,
                    // so the non-null assertion holds here.
                    flightTermsWithMinimumCount.minBy { it.baggage!!.weight!! }
                }
                val baggage = flightTermWithMinimumWeight.baggage

                baggageDisplayText = if (baggage?.weight != null) {
                    // getQuantityString picks the plural form from the count and fills in the
                    // count and the weight as format arguments.
                    context.resources.getQuantityString(
                        ResourceIds.plurals.ta_seller_baggage_with_weight_text,
                        baggage.count,
                        "${baggage.count}",
                        "${baggage.weight}"
                    )
                } else {
                    context.resources.getQuantityString(
                        ResourceIds.plurals.ta_seller_baggage_without_weight_text,
                        baggage!!.count,
                        "${baggage.count}"
                    )
                }
            }
        }

        var handBagDisplayText = ""
        var handBagAdditionalDisplayText = ""
        if (flightTerms.all { it.handbags != null }) {
            val minimumHandbagCount = flightTerms.minOf { it.handbags!!.count }
            if (minimumHandbagCount != 0) {
                val flightTermsWithMinimumCount = flightTerms.filter {
                    it.handbags!!.count == minimumHandbagCount
                }
                val flightTermWithMinimumWeight = flightTermsWithMinimumCount
                    .filter { it.handbags!!.weight == null }
                    .ifEmpty {
                        // Sorting puts the lightest handbag first and breaks weight ties by the
                        // smaller total dimensions, for example weights 5 and 5 with totals 100
                        // and 90 select the 90 term.
                        flightTermsWithMinimumCount
                            .sortedWith(HandbagFallbackComparator(HandbagWeightComparator()))
                    }
                    .first()
                val handbag = flightTermWithMinimumWeight.handbags

                handBagDisplayText = if (handbag?.weight != null) {
                    context.resources.getQuantityString(
                        ResourceIds.plurals.ta_seller_handbag_with_weight_text,
                        handbag.count,
                        "${handbag.count}",
                        "${handbag.weight}"
                    )
                } else {
                    context.resources.getQuantityString(
                        ResourceIds.plurals.ta_seller_handbag_without_weight_text,
                        handbag!!.count,
                        "${handbag.count}"
                    )
                }
                // Dimension text is added only when the chosen handbag has all dimensions;
                // otherwise it stays empty.
                handBagAdditionalDisplayText = if (handbag.hasFullDimensions()) {
                    context.getString(
                        ResourceIds.string.ta_seller_handbag_dimensions,
                        handbag.length,
                        handbag.width,
                        handbag.height
                    )
                } else {
                    ""
                }
            }
        }

        return BaggageInfo(
            baggageText = baggageDisplayText,
            handBagText = handBagDisplayText,
            handBagDimensionsText = handBagAdditionalDisplayText
        )
    }

    private class HandbagWeightComparator : java.util.Comparator<TicketProposalsFlightTermDTO> {
        override fun compare(
            term: TicketProposalsFlightTermDTO?,
            anotherTerm: TicketProposalsFlightTermDTO?
        ): Int {
            val handbagWeight = term?.handbags?.weight
            val anotherHandbagWeight = anotherTerm?.handbags?.weight

            // compareValues orders a null weight before any non-null weight.
            return compareValues(handbagWeight, anotherHandbagWeight)
        }
    }

    // Breaks weight ties by comparing the handbags' total dimensions
    private class HandbagFallbackComparator(
        private val innerComparator: java.util.Comparator<TicketProposalsFlightTermDTO>
    ) : java.util.Comparator<TicketProposalsFlightTermDTO> {
        override fun compare(
            term: TicketProposalsFlightTermDTO?,
            anotherTerm: TicketProposalsFlightTermDTO?
        ): Int {
            val result = innerComparator.compare(term, anotherTerm)

            return if (result == 0) {
                val handbagSize = term?.handbags.totalDimensions()
                val anotherHandbagSize = anotherTerm?.handbags.totalDimensions()

                // A null total sorts before any value, and equal totals return zero, which leaves
                // those terms in their existing order because sortedWith is a stable sort.
                compareValues(handbagSize, anotherHandbagSize)
            } else {
                result
            }
        }
    }
}
