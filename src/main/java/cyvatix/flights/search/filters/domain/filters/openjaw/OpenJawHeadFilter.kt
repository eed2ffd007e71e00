/*
 * Builds and runs the filter tree for open-jaw flight search results. The constructor first feeds
 * every ticket in the search result to a set of creators, which collect the data each filter
 * needs. It then builds ticket-level, proposal and per-segment filter groups from those creators
 * and registers them as children of this head filter. The apply method checks each ticket against
 * three matchers: ticket attributes, each segment on its own, and proposals. The proposal matcher
 * yields a copy of the ticket that keeps only the proposals that passed.
 */
package cyvatix.flights.search.filters.domain.filters.openjaw

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.util.LocaleConstants
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.base.TicketFilterGroup
import cyvatix.flights.search.filters.domain.filters.base.result.MatcherResult
import cyvatix.flights.search.filters.domain.filters.base.result.matchWith
import cyvatix.flights.search.filters.domain.filters.dev.OneProposalByAirlineFilter
import cyvatix.flights.search.filters.domain.filters.proposal.ProposalFilters
import cyvatix.flights.search.filters.domain.filters.ticket.AlliancesFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.CarriersFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.VehicleModelsFilterGroup
import cyvatix.flights.search.filters.domain.filters.transfer.SightseeingTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.VisaRequiredTransferFilter
import cyvatix.flights.search.filters.domain.filters.utils.filter
import cyvatix.flights.search.filters.domain.filters.utils.smallestMatch
import cyvatix.flights.search.filters.domain.filters.utils.countVehicles
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector

class OpenJawHeadFilter : HeadFilter<Ticket> {

    override val tag: String = "OpenJawTicketFilters"

    /**
     * Keyed by segment index; the LinkedHashMap keeps keys in the order indexes were first seen.
     */
    private val segmentFiltersCreators: MutableMap<Int, SegmentFilters.Creator>
    /**
     * Filled by calculateFiltersData from segmentFiltersCreators, one group per recorded segment
     * index.
     */
    val segmentFilters: MutableMap<Int, SegmentFilters>

    private val visaStopoverFilterEnabled: Boolean
    private val visaStopoverFilterCreator: VisaRequiredTransferFilter.Creator
    private val sightseeingFilterCreator: SightseeingTransferFilter.Creator
    private val proposalFiltersCreator: ProposalFilters.Creator
    private val aircraftsFilterCreator: VehicleModelsFilterGroup.Creator

    val proposalFilters: ProposalFilters
    private val alliancesFilterGroup: AlliancesFilterGroup
    private val ticketFilters: TicketFilterGroup
    val airlinesFilterGroup: CarriersFilterGroup
    val aircraftsFilterGroup: VehicleModelsFilterGroup
    val sightseeingLayoverFilter: SightseeingTransferFilter
    val visaStopoverFilter: VisaRequiredTransferFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter

    private val copyTicket: CopyTicketUseCase
    private val overnightTransferHintDetector: OvernightTransferHintDetector

    private val searchResult: SearchResult

    constructor(
        searchResult: SearchResult,
        overnightTransferHintDetector: OvernightTransferHintDetector,
        copyTicket: CopyTicketUseCase,
        isBaggageInfoAvailable: Boolean,
        presets: Map<String, String>,
        visaLayoverChecker: VisaRequiredHintDetector,
        sightseeingLayoverChecker: SightseeingTransferHintDetector,
        localeRepository: LocaleRepository,
    ) {
        this.searchResult = searchResult
        this.overnightTransferHintDetector = overnightTransferHintDetector
        this.copyTicket = copyTicket
        // The visa stopover filter is only offered in the CIS region
        this.visaStopoverFilterEnabled = LocaleConstants.Zone.CIS.contains(localeRepository.currentRegion)
        // These maps must exist before calculateFiltersData runs, because fillSegmentFilters
        // writes into them.
        segmentFiltersCreators = LinkedHashMap()
        visaStopoverFilterCreator = VisaRequiredTransferFilter.Creator(
            visaLayoverChecker,
            searchResult.cities,
            searchResult.countries
        )
        sightseeingFilterCreator = SightseeingTransferFilter.Creator(sightseeingLayoverChecker)
        aircraftsFilterCreator = VehicleModelsFilterGroup.Creator(countVehicles(searchResult))
        proposalFiltersCreator = ProposalFilters.Creator(
            isBaggageInfoAvailable,
            searchResult.gates,
            presets,
            localeRepository
        )
        segmentFilters = LinkedHashMap()

        // Must run after all creators are built and before any create() call below, since each
        // creator only knows the tickets recorded into it.
        calculateFiltersData()

        proposalFilters = proposalFiltersCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.create(searchResult.carriers)
        airlinesFilterGroup = CarriersFilterGroup.Creator(searchResult.carriers).create(presets)
        aircraftsFilterGroup = aircraftsFilterCreator.create()
        sightseeingLayoverFilter = sightseeingFilterCreator.create()

        // Built even when the region check fails, so the property is never uninitialised; whether
        // it is applied is decided below.
        visaStopoverFilter = visaStopoverFilterCreator.create()
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()

        // When visaStopoverFilterEnabled is false, takeIf yields null and listOfNotNull drops the
        // visa filter from the ticket group.
        val ticketAttributeFilters = listOfNotNull(
            alliancesFilterGroup,
            airlinesFilterGroup,
            aircraftsFilterGroup,
            oneProposalByAirlineFilter,
            sightseeingLayoverFilter,
            visaStopoverFilter.takeIf { visaStopoverFilterEnabled }
        )

        ticketFilters = TicketFilterGroup(ticketAttributeFilters)
        // Segment groups follow the ticket and proposal groups, in the order their indexes were
        // first seen; segmentFilters must already be filled here.
        val filterGroups = listOf<SerializableFilterGroup<*, *>>(ticketFilters, proposalFilters) + segmentFilters.values
        @Suppress("UNCHECKED_CAST")
        setChildFilters(filterGroups as List<Filter<Any>>)
    }

    /**
     * Looks in the given segment's filters first, then in the ticket-level filters, and returns
     * the first one that is an instance of type. For an index with no segment group, only the
     * ticket-level filters are searched; null comes back when nothing matches.
     */
    override fun <T : Filter<*>> findFilter(type: Class<T>, segment: Int): T? =
        (segmentFilters[segment]?.childFilters ?: emptyList())
            .plus(ticketFilters.childFilters)
            .firstNotNullOfOrNull { filter ->
                if (type.isInstance(filter)) {
                    type.cast(filter)
                } else {
                    null
                }
            }

    override fun reset() {
        super.reset()

        // After the base reset, each segment group is also reset directly.
        segmentFilters.values.forEach(SegmentFilters::reset)
    }

    override fun apply(items: List<Ticket>): HeadFilter.Result<Ticket> {
        val matchers = listOf<(Ticket) -> MatcherResult>(
            { matchTicket(it) },
            { matchSegments(it) },
            { matchProposals(it) },
        )

        return filter(items, matchers)
    }

    /**
     * Checks the ticket against the ticket-level group: alliances, carriers, vehicle models, one
     * proposal per airline, sightseeing and, when enabled, visa.
     */
    private fun matchTicket(ticket: Ticket): MatcherResult.Filled =
        ticket matchWith ticketFilters::isMatch

    /**
     * Each segment is checked on its own as a one-element list against the group for its index.
     * Segments whose index has no group add no matcher.
     */
    private fun matchSegments(ticket: Ticket): MatcherResult =
        buildList {
            ticket.segments.forEachIndexed { index, segment ->
                val segmentFilter = segmentFilters[index] ?: return@forEachIndexed

                // Wrapped in a lambda so the segment check only runs when smallestMatch calls it.
                val segmentMatcher: () -> MatcherResult = {
                    ticket matchWith { segmentFilter.isMatch(listOf(segment)) }
                }

                add(segmentMatcher)
            }
        }.smallestMatch(ticket)

    /**
     * Proposal filters run on all proposals of the ticket. For example, if 2 of 5 proposals pass,
     * the result is a copy of the ticket holding those 2, with weight 1.0. If none pass, the
     * result is Empty.
     */
    private fun matchProposals(ticket: Ticket): MatcherResult {
        val filteredProposals = proposalFilters.apply(ticket.proposals.all)

        return if (filteredProposals.isNotEmpty()) {
            MatcherResult.Filled(copyTicket(ticket, filteredProposals), 1.0)
        } else {
            MatcherResult.Empty
        }
    }

    /**
     * Visa data is recorded only when the filter is enabled. Segment creators are turned into
     * filters only after every ticket has been recorded.
     */
    private fun calculateFiltersData() {
        searchResult.tickets.forEach { ticket ->
            if (visaStopoverFilterEnabled) {
                visaStopoverFilterCreator.record(ticket)
            }

            sightseeingFilterCreator.record(ticket)
            aircraftsFilterCreator.record(ticket)
            proposalFiltersCreator.record(ticket)

            fillSegmentFilters(ticket)
        }

        segmentFiltersCreators.forEach { (segmentIndex, filtersCreator) ->
            segmentFilters[segmentIndex] = filtersCreator.create()
        }
    }

    /**
     * Creates a creator for a segment index the first time any ticket reaches it. For example, a
     * first ticket with 3 segments creates creators 0, 1 and 2, and a later 2-segment ticket
     * records only into 0 and 1.
     */
    private fun fillSegmentFilters(proposal: Ticket) = proposal.segments.forEachIndexed { index, segment ->
        val segmentFilterCreator = segmentFiltersCreators.getOrPut(index) {
            SegmentFilters.Creator(
                index,
                searchResult.airports,
                overnightTransferHintDetector,
            )
        }

        segmentFilterCreator.record(listOf(segment))
    }
}
