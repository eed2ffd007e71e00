/*
 * Turns a proposal's offers into list view models for the agencies screen. For each gate,
 * createOfferViewModels picks one baggage ticket type for the whole offer map and builds per-offer
 * baggage rows. createGateViewModel then wraps those rows with a label, badges and a
 * dimensions-placeholder flag. filterByBaggage rebuilds gate models from offers that definitely
 * include baggage. Row titles and badge decisions read resources, the autofill repository and
 * build info at call time.
 */
package ru.cyvatix.screen.agencies.interactor

import android.content.res.Resources
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalBaggageInfo
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.autofill.AutofillRepository
import ru.cyvatix.screen.agencies.model.AgencyListItem.GateViewModel
import ru.cyvatix.screen.agencies.model.AgencyListItem.OfferViewModel
import ru.cyvatix.screen.agencies.model.Badge
import ru.cyvatix.screen.agencies.model.BaggageDescription
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

class AgenciesViewModelComposer(
    val deviceDataProvider: DeviceDataProvider,
    val autofillRepository: AutofillRepository,
    val appBuildInfo: AppBuildInfo
) {

    fun createOfferViewModels(
        offerMap: LinkedHashMap<String, Offer>,
        gateKey: String,
        proposal: Proposal,
        complexSearch: Boolean,
        passengersCount: Int
    ): List<OfferViewModel> {
        // Iterates the LinkedHashMap in insertion order, so the returned models keep the order of
        // the offers.
        return offerMap.map { offerIdAndOfferPair: Map.Entry<String, Offer> ->
            val contentId = offerIdAndOfferPair.key
            val offer = offerIdAndOfferPair.value
            // Depends only on the whole map, the segments and the search kind, so every offer in
            // one call gets the same type.
            val baggageTicketType = getBaggageTicketType(offerMap, proposal.segments, complexSearch)
            val baggageDescriptions = composeBaggageDescriptionList(
                offer.baggageInfo, proposal.segments, baggageTicketType
            )
            val price = offer.unifiedPrice

            OfferViewModel(
                gateKey,
                contentId,
                price,
                passengersCount,
                hasBaggage(baggageDescriptions),
                baggageDescriptions,
                proposal.availableSeatsMap[gateKey]
            )
        }
    }

    fun createGateViewModel(
        gateData: GateData?,
        index: Int,
        offerViewModels: List<OfferViewModel>,
        isDowngradeWarningRequired: Boolean
    ): GateViewModel {
        // A null gateData gives an empty label and, through getBadges, no badges.
        return GateViewModel(
            gateData?.label ?: "",
            index,
            getBadges(gateData),
            showEmptyDimensionsPlaceholders(offerViewModels),
            offerViewModels,
            isDowngradeWarningRequired
        )
    }

    /**
     * For example, a gate with three offers of which one definitely has baggage becomes a gate
     * with that single offer. The placeholder flag is recomputed from the kept offers only, and
     * gates left with no offers are dropped.
     */
    fun filterByBaggage(allModels: List<GateViewModel>): List<GateViewModel> {
        val filteredByBaggageOffers = allModels.map { gateViewModel: GateViewModel ->
            val filteredOffers = gateViewModel.offerViewModels.filter { it.definitelyHasBaggage }
            GateViewModel(
                gateViewModel.gateName,
                gateViewModel.listIndex,
                gateViewModel.badges,
                showEmptyDimensionsPlaceholders(filteredOffers),
                filteredOffers,
                gateViewModel.isDowngradeWarningRequired
            )
        }
        return filteredByBaggageOffers.filter { it.offerViewModels.isNotEmpty() }
    }

    /**
     * True if any baggage row of any offer carries baggage or handbag dimensions. An empty offer
     * list gives false.
     */
    fun showEmptyDimensionsPlaceholders(offerModels: List<OfferViewModel>): Boolean {
        return offerModels.any { offerViewModel: OfferViewModel ->
            offerViewModel.baggageList.any { (baggageDescription, _): BaggageItemViewModel ->
                (baggageDescription.baggageDimensions != null) ||
                    (baggageDescription.handbagsDimensions != null)
            }
        }
    }

    /**
     * True only for a row with non-null baggage info whose type is BAGGAGE_INCLUDED. An empty list
     * gives false.
     */
    fun hasBaggage(baggageModels: List<BaggageItemViewModel>): Boolean {
        for ((baggageDescription, _) in baggageModels) {
            if (baggageDescription.baggageInfo != null &&
                baggageDescription.baggageType == BaggageInfo.Type.BAGGAGE_INCLUDED
            ) {
                return true
            }
        }
        return false
    }

    fun getBaggageTicketType(
        offerMap: LinkedHashMap<String, Offer>,
        segments: List<ProposalSegment>,
        complexSearch: Boolean
    ): BaggageTicketType {
        // Branch order decides ties. A complex search with one segment is COMPLEX, and only
        // non-complex searches whose segment count is not 1 reach the offer comparison.
        return when {
            complexSearch -> {
                BaggageTicketType.COMPLEX
            }

            segments.size == 1 -> {
                BaggageTicketType.ONE_WAY
            }

            offerHaveSameElements(offerMap) -> {
                BaggageTicketType.RETURN_THE_SAME
            }

            else -> {
                BaggageTicketType.RETURN_DIFFERENT
            }
        }
    }

    /**
     * Requires each offer's segment baggage list to hold exactly one distinct value, judged by
     * hash set equality. For example, [A, A] collapses to {A}, which passes, while [A, B] fails.
     * An offer with an empty list gives size 0 and also fails. An empty map counts as the same.
     */
    fun offerHaveSameElements(offerMap: LinkedHashMap<String, Offer>): Boolean {
        if (offerMap.isEmpty()) {
            return true
        }
        for ((_, value) in offerMap) {
            val segmentBaggageInfos = value.baggageInfo.proposalSegmentBaggageInfoList.toHashSet()
            if (segmentBaggageInfos.size != 1) {
                return false
            }
        }
        return true
    }

    fun composeBaggageDescriptionList(
        baggageInfo: ProposalBaggageInfo,
        segments: List<ProposalSegment>,
        baggageTicketType: BaggageTicketType
    ): List<BaggageItemViewModel> {
        // One description per segment baggage entry, kept in list order.
        val baggageDescriptions = baggageInfo.proposalSegmentBaggageInfoList.map {
            BaggageInfoComposer.composeBaggageDescription(it.baggageInfo, false)
        }
        return when (baggageTicketType) {
            // first() requires at least one entry, and for an empty list it throws
            // NoSuchElementException.
            BaggageTicketType.ONE_WAY -> listOf(
                BaggageItemViewModel(baggageDescriptions.first(), null)
            )

            BaggageTicketType.RETURN_THE_SAME -> listOf(
                BaggageItemViewModel(baggageDescriptions.first(), twoWayTitle)
            )

            // Takes the first and last entries, so a single-entry list shows the same description
            // under both titles.
            BaggageTicketType.RETURN_DIFFERENT -> listOf(
                BaggageItemViewModel(baggageDescriptions.first(), outboundTitle),
                BaggageItemViewModel(baggageDescriptions.last(), inboundTitle)
            )

            // Pairs each description with the segment at the same index, so segments needs at
            // least as many items as the description list. The title joins the first flight's
            // departure and the last flight's arrival, and !! throws if either flight is null.
            BaggageTicketType.COMPLEX -> baggageDescriptions.mapIndexed { index: Int, baggageDescription: BaggageDescription ->
                val firstSegment = segments[index].flights.first()!!.departure
                val lastSegment = segments[index].flights.last()!!.arrival
                BaggageItemViewModel(baggageDescription, "$firstSegment – $lastSegment")
            }
        }
    }

    /**
     * Badges are added in a fixed order: AIRLINE, then either INSTANT_BOOKING or MOBILE_VERSION,
     * then AUTOFILL.
     */
    fun getBadges(gateData: GateData?): List<Badge> {
        if (gateData == null) {
            return emptyList()
        }

        val badges = mutableListOf<Badge>()
        if (gateData.isAirline) {
            badges.add(Badge.AIRLINE)
        }
        // Assisted gates get INSTANT_BOOKING and never MOBILE_VERSION. The == true comparison
        // treats a null mobile-version answer as false.
        if (gateData.isAssisted) {
            badges.add(Badge.INSTANT_BOOKING)
        } else if (gateData.hasMobileVersion() == true) {
            badges.add(Badge.MOBILE_VERSION)
        }

        val hasGateWithAutofill = autofillRepository.hasGate(gateData.id)
        val sdkFlavour = appBuildInfo.appType == BuildInfo.AppType.SDK
        // AUTOFILL is added only when the repository knows the gate and the app type is not SDK.
        if (hasGateWithAutofill && !sdkFlavour) {
            badges.add(Badge.AUTOFILL)
        }

        return badges
    }

    /**
     * These getters resolve the string on every access and do not cache it.
     */
    val outboundTitle: String
        get() = resources.getString(R.string.baggage_agencies_title_outbound)

    val inboundTitle: String
        get() = resources.getString(R.string.baggage_agencies_title_inbound)

    val twoWayTitle: String
        get() = resources.getString(R.string.baggage_agencies_title_out_and_inbound)

    val resources: Resources
        get() = deviceDataProvider.resources

    /**
     * The baggage layout chosen by getBaggageTicketType, which composeBaggageDescriptionList uses
     * to decide how many rows to build and how to title them.
     */
    enum class BaggageTicketType {
        ONE_WAY,
        RETURN_DIFFERENT,
        RETURN_THE_SAME,
        COMPLEX
    }
}
