/*
 * Serves the agencies screen for a saved ticket subscription. The id given to setDataSourceId is
 * used to load the subscription and its proposal from the subscriptions database once. Those two
 * cached fields then feed the offer view model, buy info, purchase statistics and a fresh search.
 * loadAgencies groups offers by gate, optionally keeps only offers with baggage, and caches the
 * result until the baggage flag changes. setDataSourceId must run before loadAgencies, proposal or
 * proposalId; createBuyInfo and generateBoughtTicketStatsParams throw unless one of those has
 * already filled the cached proposal.
 */
package ru.cyvatix.screen.agencies.interactor

import cyvatix.search.shared.modelids.GateId
import cyvatix.common.date.DateUtils
import cyvatix.flights.booking.model.BuyInfo

import io.reactivex.Single

import java.util.LinkedList

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.model.AgencyListItem.GateViewModel
import ru.cyvatix.screen.agencies.model.AgencyListItem.OfferViewModel
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

class SubscriptionsAgenciesInteractor(
    private val agenciesComposer: AgenciesViewModelComposer,
    private val buyRepository: BuyRepository,
    private val searchDashboard: SearchDashboard,
    private val subscriptionsHandler: SubscriptionsDBHandler,
    private val isDowngradedGate: IsDowngradedGateUseCase
) : AgenciesInteractor {
    /**
     * Reading this before setDataSourceId throws UninitializedPropertyAccessException.
     */
    private lateinit var ticketId: String
    /**
     * Filled together with proposal by getProposal; if either is null, both are reloaded.
     */
    private var ticketSubscription: TicketSubscriptionDBData? = null
    private var proposal: Proposal? = null

    /**
     * Result of the last loadAgencies build; cleared whenever the baggage flag changes.
     */
    private var cachedViewModel: GroupedByGateOfferViewModel? = null
    private var filterOnlyWithBaggage = false

    override val searchFormPageType: Int
        get() = 1

    override fun isCurrentSearchDatePassed(): Boolean {
        // Checks the date of the first segment; if no subscription has been loaded yet, the date
        // counts as passed.
        return ticketSubscription?.searchParams?.segments?.first()?.date?.let { DateUtils.isDateBeforeDateShiftLine(it) }
            ?: true
    }

    override fun setDataSourceId(id: String) {
        ticketId = id
    }

    override fun loadAgencies(): Single<GroupedByGateOfferViewModel> =
        Single.fromCallable {
            // fromCallable defers the cache check and the build until subscription, so the
            // database read runs on the subscriber's scheduler.
            cachedViewModel ?: createGroupedByGateOfferViewModel()
                .also { cachedViewModel = it }
        }

    override fun isProposalActual(): Boolean {
        val searchTime = ticketSubscription?.searchTime ?: return false
        // With no subscription loaded, the proposal is never actual.
        return System.currentTimeMillis() - searchTime < AgenciesInteractor.EXPIRATION_TIME_IN_MILLIS
    }

    override fun createBuyInfo(gateKey: String, offerKey: String): BuyInfo {
        val proposal = proposal
        val ticketData = ticketSubscription
        if (proposal == null || ticketData == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        val ticketProposal = ticketData.proposal
        // The sign is copied only when the stored ticket's proposal lacks one; an existing sign is
        // never overwritten.
        if (ticketProposal.sign == null && proposal.sign != null) {
            ticketProposal.sign = proposal.sign
        }

        // Offers are looked up by gate key, then by offer key; a missing offer falls back to zero
        // and empty values in BuyInfo.
        val offer = proposal.pureOffers[gateKey]?.get(offerKey)
        val searchParams = ticketData.searchParams

        // With no gates map or unknown gate, the label and assisted fields fall back to empty or
        // false.
        val gateData = subscriptionsHandler.gates?.get(gateKey)
        return BuyInfo(
            searchParams.host,
            searchParams.source,
            searchParams.passengers.passengersCount,
            ticketData.searchId,
            proposal.sign,
            gateKey,
            gateData?.label ?: "",
            false,
            gateData?.isAssisted ?: false,
            gateData?.assistedString ?: "",
            offerKey,
            offer?.url ?: 0,
            offer?.unifiedPrice ?: 0,
            offer?.price ?: 0.0,
            offer?.currency ?: "",
            false,
            ticketData.ticketId
        )
    }

    override fun saveBuyInfo(buyInfo: BuyInfo) {
        buyRepository.setBuyInfo(buyInfo)
    }

    override fun generateBoughtTicketStatsParams(
        gateKey: String,
        offerKey: String,
        agencyIndex: Int,
        offerIndex: Int
    ): BoughtTicketParams {
        // Only the proposal is required here; the subscription's search params and search id are
        // passed on as nullable.
        if (proposal == null) {
            throw IllegalArgumentException("Proposal data is null")
        }

        return BoughtTicketParams(
            proposal!!,
            ticketSubscription?.searchParams,
            gateKey,
            subscriptionsHandler.airlines,
            subscriptionsHandler.gates,
            offerKey,
            ticketSubscription?.searchId,
            false,
            agencyIndex = agencyIndex,
            offerIndex = offerIndex,
            hasBaggage = filterOnlyWithBaggage
        )
    }

    override fun startSearch() {
        // Does nothing when no subscription has been loaded.
        val searchParams = ticketSubscription?.searchParams ?: return
        searchDashboard.startSearch(searchParams, SearchSource.SearchForm)
    }

    override fun gate(gateKey: String): GateData {
        // Throws IllegalStateException when the gates map is absent or lacks the key.
        return checkNotNull(subscriptionsHandler.gates?.get(gateKey))
    }

    override fun setFilterOnlyWithBaggage(filterOnlyWithBaggage: Boolean) {
        this.filterOnlyWithBaggage = filterOnlyWithBaggage
        // Dropping the cache makes the next loadAgencies rebuild with the new filter.
        this.cachedViewModel = null
    }

    override fun searchId(): String {
        return ticketSubscription?.searchId ?: throw IllegalArgumentException("TicketData data is null!")
    }

    override fun proposalId(gateKey: String, offerKey: String): Long {
        // The offer's url value serves as the proposal id; any missing step throws.
        return getProposal(ticketId)?.pureOffers?.get(gateKey)?.get(offerKey)?.url
            ?: throw IllegalArgumentException("TicketData data is null!")
    }

    /**
     * Throws IllegalStateException when the ticket is not in the database.
     */
    override fun proposal(): Proposal = checkNotNull(getProposal(ticketId))

    // Loads the subscribed ticket from the database once and keeps it for later calls
    @Synchronized
    private fun getProposal(ticketId: String?): Proposal? {
        if (ticketId == null) {
            return null
        }

        // A ticket absent from the database leaves both fields null, so every later call queries
        // the database again.
        if (ticketSubscription == null || proposal == null) {
            ticketSubscription = subscriptionsHandler.getTicket(ticketId)
            proposal = ticketSubscription?.proposal
        }

        return proposal
    }

    private fun createGroupedByGateOfferViewModel(): GroupedByGateOfferViewModel {
        val proposal = getProposal(ticketId)
        val ticketSubscription = ticketSubscription
        val gatesData = subscriptionsHandler.gates
        // Any missing piece aborts the build, and loadAgencies then emits an error.
        if (proposal == null || ticketSubscription == null || gatesData == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        val gateViewModels = createGateViewModels(proposal, ticketSubscription, gatesData)
        val filteredGateViewModels = agenciesComposer.filterByBaggage(gateViewModels)
        // The baggage filter shows only when it would remove some offers but not all. For example,
        // 10 offers with 4 having baggage shows it; 4 of 4 or 0 of 10 hides it.
        val totalOffersCount = gateViewModels.sumBy { it.offerViewModels.size }
        val filteredOffersCount = filteredGateViewModels.sumBy { it.offerViewModels.size }
        // The chosen list is sorted by best price, so the display order can differ from the index
        // order given to each gate.
        val resultList = (if (filterOnlyWithBaggage) filteredGateViewModels else gateViewModels)
            .sortedWith(bestPriceAgenciesComparatorForGateViewModel(proposal, gatesData))

        return GroupedByGateOfferViewModel(
            isComplexSearch = ticketSubscription.searchParams.type == SearchParams.TYPE_OPEN_JAW_SEARCH,
            showBaggageFilter = totalOffersCount > filteredOffersCount && filteredOffersCount > 0,
            filterOnlyWithBaggage = filterOnlyWithBaggage,
            segmentsCount = proposal.segments.size,
            gateViewModels = resultList
        )
    }

    private fun createGateViewModels(
        proposal: Proposal,
        ticketSubscription: TicketSubscriptionDBData,
        gatesData: Map<String, GateData>
    ): List<GateViewModel> {
        val gateList = LinkedList<GateViewModel>()
        // The index comes from the sorted agency order before gates without offers are skipped.
        // With gates A, B, C and no offers at B, the indexes are 0 and 2.
        for ((index, gateKey) in proposal.sortedAgencyCodes(gatesData).withIndex()) {
            // Can be null for a gate key missing from the map, and is passed on as is.
            val gateData = gatesData[gateKey]

            val offerViewModels = createOfferViewModels(proposal, gateKey, ticketSubscription)
            if (offerViewModels.isNotEmpty()) {
                gateList.add(
                    agenciesComposer.createGateViewModel(
                        gateData,
                        index,
                        offerViewModels,
                        isDowngradedGate(GateId(gateKey))
                    )
                )
            }
        }

        return gateList
    }

    private fun createOfferViewModels(
        proposal: Proposal,
        gateKey: String,
        ticketSubscription: TicketSubscriptionDBData
    ): List<OfferViewModel> {
        val passengerCount = ticketSubscription.searchParams.passengers.passengersCount
        // Uses proposal.offers, not the pureOffers used by createBuyInfo; a gate with no entry
        // yields an empty list and is dropped by the caller.
        return agenciesComposer.createOfferViewModels(
            offerMap = proposal.offers[gateKey] ?: linkedMapOf(),
            gateKey = gateKey,
            proposal = proposal,
            complexSearch = ticketSubscription.searchParams.type == SearchParams.TYPE_OPEN_JAW_SEARCH,
            passengersCount = passengerCount
        )
    }
}
