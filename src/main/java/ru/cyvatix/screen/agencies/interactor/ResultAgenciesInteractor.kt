/*
 * Builds the agency list for a single proposal, and the purchase and statistics data for an offer
 * the user picks in it. setDataSourceId must be called first, because getProposal finds the
 * proposal by that sign among the repository's filter results and keeps it in a field.
 * loadAgencies makes one gate view model per agency code, drops gates that have no offers, can
 * keep only baggage offers, and sorts the gates by best price. It caches the result until the
 * baggage flag changes. createBuyInfo and generateBoughtTicketStatsParams join the proposal with
 * the current search params and search data.
 */
package ru.cyvatix.screen.agencies.interactor

import cyvatix.search.shared.modelids.GateId
import cyvatix.common.date.DateUtils
import cyvatix.flights.booking.model.BuyInfo
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Single
import java.util.LinkedList
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel
import ru.cyvatix.screen.purchasebrowser.statistics.model.BoughtTicketParams
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.utils.extentions.getSearchFormPageType

class ResultAgenciesInteractor(
    private val buyRepository: BuyRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchDashboard: SearchDashboard,
    private val agenciesComposer: AgenciesViewModelComposer,
    private val isDowngradedGate: IsDowngradedGateUseCase,
) : AgenciesInteractor {

    /**
     * Holds the sign of the proposal to show. Reading it before setDataSourceId throws
     * UninitializedPropertyAccessException, so every path through getProposal(proposalId) depends
     * on that call.
     */
    private lateinit var proposalId: String

    /**
     * Filled lazily by getProposal and then reused. While it is null, each call to getProposal
     * searches the filter results again.
     */
    private var proposal: Proposal? = null
    /**
     * Built on the first loadAgencies call and reused after that. setFilterOnlyWithBaggage is the
     * only place that clears it.
     */
    private var cachedViewModel: GroupedByGateOfferViewModel? = null
    private var filterOnlyWithBaggage: Boolean = false

    override fun setDataSourceId(id: String) {
        this.proposalId = id
    }

    override val searchFormPageType: Int get() =
        searchParamsRepository.get().getSearchFormPageType()

    /**
     * The callable runs on subscription. If the view model cannot be built, the exception from
     * createGroupedByGateOfferViewModel reaches the subscriber as onError.
     */
    override fun loadAgencies(): Single<GroupedByGateOfferViewModel> =
        Single.fromCallable {
            if (cachedViewModel == null) {
                cachedViewModel = createGroupedByGateOfferViewModel()
            }
            cachedViewModel
        }

    /**
     * Returns true only while the time since the last search is strictly below the expiration
     * constant.
     */
    override fun isProposalActual(): Boolean =
        System.currentTimeMillis() - searchParamsRepository.searchTimeOfLastSearch <
            AgenciesInteractor.EXPIRATION_TIME_IN_MILLIS

    /**
     * Checks only the first segment's date. first() throws NoSuchElementException if the search
     * params have no segments.
     */
    override fun isCurrentSearchDatePassed(): Boolean =
        DateUtils.isDateBeforeDateShiftLine(searchParamsRepository.get().segments.first().date)

    override fun createBuyInfo(gateKey: String, offerKey: String): BuyInfo {
        val proposal = getProposal(proposalId)
        val searchData = searchDataRepository.searchData

        if (proposal == null || searchData == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        // Offers are found by gate key, then by offer key. If either key is missing, offer is null
        // and the defaults below are used.
        val pureOffers = proposal.getPureOffers() as MutableMap<String, MutableMap<String, Offer>>
        val offer: Offer? = pureOffers[gateKey]?.get(offerKey)
        val gate = searchData.getGateById(gateKey)
        val searchInfo = searchParamsRepository.get()

        // A missing gate gives an empty label, no assistance and an empty assisted string. A
        // missing offer gives a zero url and zero prices and an empty currency.
        return BuyInfo(
            searchInfo.host,
            searchInfo.source,
            searchInfo.passengers.passengersCount,
            searchData.searchId,
            proposal.getSign(),
            gateKey,
            gate?.label ?: "",
            false,
            gate?.isAssisted ?: false,
            gate?.assistedString ?: "",
            offerKey,
            offer?.getUrl() ?: 0L,
            offer?.getUnifiedPrice() ?: 0L,
            offer?.getPrice() ?: 0.0,
            offer?.getCurrency() ?: "",
            false,
            null,
        )
    }

    override fun saveBuyInfo(buyInfo: BuyInfo) {
        buyRepository.setBuyInfo(buyInfo)
    }

    override fun generateBoughtTicketStatsParams(
        gateKey: String,
        offerKey: String,
        agencyIndex: Int,
        offerIndex: Int,
    ): BoughtTicketParams {
        // Reads the field directly instead of calling getProposal. It therefore throws unless
        // loadAgencies, createBuyInfo or proposal() has already loaded the proposal.
        val proposal = proposal ?: throw IllegalArgumentException("Proposal is null")
        val searchData = searchDataRepository.searchData
            ?: throw IllegalArgumentException("SearchData is null")

        return BoughtTicketParams(
            proposal = proposal,
            searchParams = searchParamsRepository.get(),
            gateKey = gateKey,
            airlines = searchData.airlines,
            gates = searchData.gatesInfo,
            offerKey = offerKey,
            searchId = searchData.searchId,
            isDetailsPageSefy = false,
            isPreviewModalSefy = false,
            agencyIndex = agencyIndex,
            offerIndex = offerIndex,
            hasBaggage = filterOnlyWithBaggage,
        )
    }

    override fun startSearch() {
        searchDashboard.startSearch(searchParamsRepository.get(), SearchSource.SearchForm)
    }

    /**
     * Throws IllegalStateException when there is no search data or when the gate key is not in
     * gatesInfo.
     */
    override fun gate(gateKey: String): GateData =
        checkNotNull(searchDataRepository.searchData?.gatesInfo?.get(gateKey))

    override fun setFilterOnlyWithBaggage(filterOnlyWithBaggage: Boolean) {
        this.filterOnlyWithBaggage = filterOnlyWithBaggage
        // Dropping the cache makes the next loadAgencies call rebuild the list with the new flag.
        cachedViewModel = null
    }

    override fun searchId(): String {
        return searchDataRepository.searchData?.searchId ?: ""
    }

    override fun proposalId(gateKey: String, offerKey: String): Long {
        // Like generateBoughtTicketStatsParams, this reads the cached field. It returns 0 when the
        // proposal has not been loaded or when the gate or offer is missing.
        return proposal?.pureOffers?.get(gateKey)?.get(offerKey)?.url ?: 0
    }

    override fun proposal(): Proposal {
        return checkNotNull(getProposal(proposalId))
    }

    /**
     * Synchronized so concurrent callers run the lookup and the assignment to the field one at a
     * time. A proposal matches when its sign equals dataSourceId.
     */
    @Synchronized
    private fun getProposal(dataSourceId: String): Proposal? {
        if (proposal == null) {
            val result: HeadFilter.Result<Proposal>? = searchDataRepository.filtersResult
            proposal = result?.items?.firstOrNull { it.sign == dataSourceId }
        }
        return proposal
    }

    private fun createGroupedByGateOfferViewModel(): GroupedByGateOfferViewModel {
        val proposal = getProposal(proposalId)
        val searchData = searchDataRepository.searchData
        val gates = searchData?.gatesInfo
        if (proposal == null || gates == null) {
            throw IllegalArgumentException("Proposal data is null!")
        }

        val gateViewModels: List<AgencyListItem.GateViewModel> = createGateViewModels(proposal, gates)
        // The baggage-filtered list is always built, even when the flag is off, because both offer
        // counts are needed for canFilterByBaggage.
        val filteredByBaggageGateViewModels = agenciesComposer.filterByBaggage(gateViewModels)
        val allOffersSize = gateViewModels.sumOf { it.offerViewModels.size }
        val filteredOffersSize = filteredByBaggageGateViewModels.sumOf { it.offerViewModels.size }

        val currentGateViewModels =
            if (filterOnlyWithBaggage) filteredByBaggageGateViewModels else gateViewModels

        // sortedWith is stable, so gates the comparator ranks equal keep their order from
        // createGateViewModels.
        val sortedGates = currentGateViewModels
            .sortedWith(
                bestPriceAgenciesComparatorForGateViewModel(proposal, gates),
            )

        val isComplexSearch = searchParamsRepository.get().type == SearchParams.TYPE_OPEN_JAW_SEARCH

        // The baggage filter is offered only when it would remove some offers but not all of them.
        // With 5 offers, 3 of which have baggage, this is true. With 0 or 5 baggage offers, it is
        // false.
        val canFilterByBaggage = allOffersSize > filteredOffersSize && filteredOffersSize > 0
        return GroupedByGateOfferViewModel(
            isComplexSearch,
            canFilterByBaggage,
            segmentsCount = proposal.segments.size,
            filterOnlyWithBaggage = this.filterOnlyWithBaggage,
            gateViewModels = sortedGates,
        )
    }

    private fun createGateViewModels(
        proposal: Proposal,
        gates: Map<String, GateData>,
    ): List<AgencyListItem.GateViewModel> {
        // Gates are appended in the order of the sorted agency codes.
        val gateViewModels = LinkedList<AgencyListItem.GateViewModel>()

        val gateKeys = proposal.sortedAgencyCodes(gates)
        // groupIndex counts every code, including gates dropped later for having no offers. For
        // codes A, B, C where B is empty, the indices passed are 0 and 2.
        gateKeys.forEachIndexed { groupIndex, agencyKey ->
            val currentGate: GateData? = gates[agencyKey]
            val offerViewModels: List<AgencyListItem.OfferViewModel> =
                createOfferViewModels(proposal, agencyKey)
            // The downgrade check runs for every code, even one whose gate is then skipped.
            val isGateDowngraded = isDowngradedGate(gateId = GateId(agencyKey))
            if (offerViewModels.isNotEmpty()) {
                gateViewModels.add(
                    agenciesComposer.createGateViewModel(
                        gateData = currentGate,
                        index = groupIndex,
                        offerViewModels = offerViewModels,
                        isDowngradeWarningRequired = isGateDowngraded,
                    ),
                )
            }
        }

        return gateViewModels
    }

    private fun createOfferViewModels(
        proposal: Proposal,
        key: String,
    ): List<AgencyListItem.OfferViewModel> {
        val totalPassengersCount = searchParamsRepository.get().passengers.passengersCount
        // The cast keeps the offers in insertion order. A gate key with no offers gives an empty
        // map, which gives no offer models, and createGateViewModels then skips that gate.
        val offers: LinkedHashMap<String, Offer> =
            proposal.offers[key] as LinkedHashMap<String, Offer>? ?: LinkedHashMap()
        return agenciesComposer.createOfferViewModels(
            offerMap = offers,
            gateKey = key,
            proposal = proposal,
            complexSearch = searchParamsRepository.get().type == SearchParams.TYPE_OPEN_JAW_SEARCH,
            passengersCount = totalPassengersCount,
        )
    }
}
