/*
 * Builds and runs the filter tree for open-jaw flight proposals. Construction scans every proposal
 * once in calculateFiltersData. That pass feeds creators that record value ranges, collects the
 * gates used by offers and sets up one segment-filter creator per segment index. The creators then
 * produce the filters: whole-proposal filters go into a single ProposalFilterGroup, which is
 * registered with the per-segment filters as child filters. apply scores each proposal with
 * matchProposal and matchSegments. Region settings decide whether the Uzcard filter is marked
 * unavailable and whether the visa stopover filter is included at all.
 */
package ru.cyvatix.repositories.filters.domain.openjaw

import cyvatix.common.filters.base.Filter
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.util.LocaleConstants
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.filters.domain.base.ProposalFilterGroup
import ru.cyvatix.repositories.filters.domain.filtering.filter
import ru.cyvatix.repositories.filters.domain.filtering.smallestMatch

class OpenJawHeadFilter(
    private val proposals: List<Proposal>,
    private val gates: Map<String, GateData>,
    private val airports: Map<String, AirportData>,
    private val flightInfos: Map<String, FlightInfo>,
    presets: Map<String, String>?,
    airlines: Map<String, AirlineData>,
    aircrafts: Map<String, Aircraft?>,
    private val isBaggageInfoAvailable: Boolean,
    visaLayoverChecker: VisaRequiredLayoverChecker,
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    departureCountry: String,
    localeRepository: LocaleRepository
) : HeadFilter<Proposal>() {

    override val tag: String get() = "OpenJawTicketFilters"

    /**
     * Property initializers run in textual order before the init block, so these region flags and
     * the creators below are ready when calculateFiltersData runs.
     */
    private val isUzcardFilterAvailable = localeRepository.isRegionEquals("UZ")
    private val visaStopoverFilterEnabled =
        LocaleConstants.Zone.CIS.contains(localeRepository.currentRegion)
    private val visaStopoverFilterCreator: VisaStopoverFilter.Creator =
        VisaStopoverFilter.Creator(visaLayoverChecker)
    private val sightseeingFilterCreator: SightseeingLayoverFilter.Creator =
        SightseeingLayoverFilter.Creator(sightseeingLayoverChecker, departureCountry)
    private val baggageFilterCreator: BaggageFilter.Creator = BaggageFilter.Creator()
    /**
     * Keyed by segment position in a proposal; entries are added lazily the first time a proposal
     * has a segment at that index.
     */
    private val segmentFiltersCreators = mutableMapOf<Int, SegmentFilters.Creator>()
    /**
     * Gate id to gate for every gate referenced by at least one proposal's pureOffers and present
     * in gates; repeated ids just overwrite the same entry.
     */
    private var activeAgencies = mutableMapOf<String, GateData>()
    /**
     * Union of the payment methods of all active agencies, filled at the end of
     * calculateFiltersData.
     */
    private val paymentMethods = mutableSetOf<String>()
    private val priceFilterCreator: PriceFilter.Creator = PriceFilter.Creator()
    private val aircraftsFilterCreator: AircraftsFilterGroup.Creator =
        AircraftsFilterGroup.Creator(aircrafts)

    val segmentFilters: MutableMap<Int, SegmentFilters> = mutableMapOf()
    val agenciesFilterGroup: AgenciesFilterGroup
    val priceFilter: PriceFilter
    val alliancesFilterGroup: AlliancesFilterGroup
    val airlinesFilterGroup: AirlinesFilterGroup
    val baggageFilter: BaggageFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter =
        OneProposalByAirlineFilter()

    val aircraftsFilterGroup: AircraftsFilterGroup
    val uzcardPaymentTypeFilter: PaymentTypeFilter
    val sightseeingLayoverFilter: SightseeingLayoverFilter
    val visaStopoverFilter: VisaStopoverFilter
    private val proposalFilters: ProposalFilterGroup

    init {
        // Must run before any create() call, because each creator only knows the proposals
        // recorded so far; it also fills segmentFilters.
        calculateFiltersData()

        // The same agency list is shared by the agencies group and the Uzcard payment filter.
        val agencies = activeAgencies.values.toList()
        agenciesFilterGroup = AgenciesFilterGroup.Creator(agencies).create(presets)
        priceFilter = priceFilterCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.Factory.create(airlines)
        airlinesFilterGroup = AirlinesFilterGroup.Creator(airlines).create(presets)
        baggageFilter = baggageFilterCreator.create()
        // presets may be null; the aircraft creator gets an empty map in that case, while the
        // agency and airline creators receive the nullable value.
        aircraftsFilterGroup = aircraftsFilterCreator.create(presets.orEmpty())
        uzcardPaymentTypeFilter = PaymentTypeFilter("uzcard", agencies)
        sightseeingLayoverFilter = sightseeingFilterCreator.create()
        visaStopoverFilter = visaStopoverFilterCreator.create()

        // Without baggage info the creator recorded nothing, so the filter is kept but marked
        // NOT_AVAILABLE.
        if (!isBaggageInfoAvailable) {
            baggageFilter.state = Filter.State.NOT_AVAILABLE
        }

        if (!isUzcardFilterAvailable) {
            uzcardPaymentTypeFilter.state = Filter.State.NOT_AVAILABLE
        }

        // listOfNotNull drops the visa stopover filter outside the CIS zone, so in that case the
        // group has nine filters instead of ten.
        proposalFilters = ProposalFilterGroup(
            listOfNotNull(
                agenciesFilterGroup,
                baggageFilter,
                priceFilter,
                alliancesFilterGroup,
                airlinesFilterGroup,
                aircraftsFilterGroup,
                oneProposalByAirlineFilter,
                uzcardPaymentTypeFilter,
                sightseeingLayoverFilter,
                visaStopoverFilter.takeIf { visaStopoverFilterEnabled },
            )
        )

        // The proposal group comes first, followed by segment filters in insertion order of their
        // indices.
        val allFilters = listOf(proposalFilters) + segmentFilters.values
        @Suppress("UNCHECKED_CAST")
        setChildFilters(allFilters as List<Filter<Any>>)
    }

    override fun reset() {
        super.reset()
        // Each segment filter is also reset directly after the parent reset.
        segmentFilters.values.forEach { it.reset() }
    }

    override fun <T : Filter<*>> findFilter(type: Class<T>, segment: Int): T? {
        // Filters for the given segment are searched before proposal filters, so a segment-level
        // instance of the type wins; an unknown segment index searches only proposal filters.
        return ((segmentFilters[segment]?.childFilters ?: emptyList()) + proposalFilters.childFilters)
            .filterIsInstance(type)
            .firstOrNull()
    }

    override fun apply(items: List<Proposal>): Result<Proposal> {
        // Both scoring functions are handed to the shared filter helper, which produces the
        // Result.
        return items.filter(listOf(::matchProposal, ::matchSegments))
    }

    fun matchProposal(proposal: Proposal): Double {
        return proposalFilters.match(proposal)
    }

    fun matchSegments(proposal: Proposal): Double {
        // One lambda per segment that has filters; a segment index with no creator is skipped. A
        // three-segment proposal with filters for indices 0 to 2 yields three lambdas, each
        // matching a one-element list, the same shape that was recorded.
        val segmentMatches = proposal.segments.mapIndexedNotNull { index, segment ->
            segmentFilters[index]?.let { filters -> { _: Proposal -> filters.match(listOf(segment)) } }
        }

        // The per-segment scores are combined by smallestMatch against this proposal.
        return segmentMatches.smallestMatch(proposal)
    }

    fun calculateFiltersData() {
        for (proposal in proposals) {
            // The visa data is recorded only when the filter will be included in the group.
            if (visaStopoverFilterEnabled) {
                visaStopoverFilterCreator.record(proposal)
            }

            sightseeingFilterCreator.record(proposal)
            if (isBaggageInfoAvailable) {
                baggageFilterCreator.record(proposal)
            }
            priceFilterCreator.record(proposal)
            aircraftsFilterCreator.record(proposal)
            fillSegmentFilters(proposal)
            extractAgencies(proposal)
        }

        // Creation waits until every proposal is recorded, so each segment filter covers all
        // segments seen at its index.
        for ((key, value) in segmentFiltersCreators) {
            segmentFilters[key] = value.create()
        }

        for (gate in activeAgencies.values) {
            gate.paymentMethods?.forEach { paymentMethods.add(it) }
        }
    }

    fun fillSegmentFilters(proposal: Proposal) {
        // A proposal with two segments feeds indices 0 and 1, creating their creators if this is
        // the first such proposal.
        proposal.segments.forEachIndexed { index, segment ->
            segmentFiltersCreators.getOrPut(index) {
                SegmentFilters.Creator(index, airports, flightInfos)
            }.record(listOf(segment))
        }
    }

    fun extractAgencies(proposal: Proposal) {
        // Gate ids with no entry in gates are ignored.
        proposal.pureOffers.keys.forEach { gateId ->
            gates[gateId]?.let { activeAgencies[gateId] = it }
        }
    }
}
