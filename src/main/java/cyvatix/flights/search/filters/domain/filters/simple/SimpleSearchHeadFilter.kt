/*
 * Builds and runs the ticket filters for a simple flight search. At construction, a set of
 * creators records data from every ticket in the search result, and then each creator produces its
 * filter. The filters are arranged in five groups: whole-ticket, shared segment, outbound, return
 * and proposal. `apply` first refreshes whether the transfer filters are available, then passes
 * the tickets through five matchers, one per group. The order in `init` matters: recording must
 * finish before any filter is created, and the groups can only be assembled once every filter
 * field is set.
 */
package cyvatix.flights.search.filters.domain.filters.simple

import cyvatix.common.filters.base.Filter
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.util.LocaleConstants
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.base.SegmentsFilterGroup
import cyvatix.flights.search.filters.domain.filters.base.TicketFilterGroup
import cyvatix.flights.search.filters.domain.filters.base.result.MatcherResult
import cyvatix.flights.search.filters.domain.filters.base.result.matchWith
import cyvatix.flights.search.filters.domain.filters.dev.OneProposalByAirlineFilter
import cyvatix.flights.search.filters.domain.filters.proposal.ProposalFilters
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter
import cyvatix.flights.search.filters.domain.filters.ticket.AirportsFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.AlliancesFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.ArrivalTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.CarriersFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.DepartureTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.DurationFilter
import cyvatix.flights.search.filters.domain.filters.ticket.VehicleModelsFilterGroup
import cyvatix.flights.search.filters.domain.filters.transfer.OvernightTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SameAirportsTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SightseeingTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversCountFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversDelayFilter
import cyvatix.flights.search.filters.domain.filters.transfer.VisaRequiredTransferFilter
import cyvatix.flights.search.filters.domain.filters.utils.countVehicles
import cyvatix.flights.search.filters.domain.filters.utils.filter
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector

/**
 * Combines all ticket filters under a single head filter. `segments` and
 * `isShouldFilterByAirportIata` go only to `AirportIatasFilter`. `presets` reaches the carriers,
 * stop-overs count and proposal filters.
 */
class SimpleSearchHeadFilter(
    private val searchResult: SearchResult,
    private val copyTicket: CopyTicketUseCase,
    isBaggageInfoAvailable: Boolean,
    segments: List<Segment>,
    presets: Map<String, String>,
    visaLayoverChecker: VisaRequiredHintDetector,
    sightseeingLayoverChecker: SightseeingTransferHintDetector,
    overnightTransferHintDetector: OvernightTransferHintDetector,
    localeRepository: LocaleRepository,
    isShouldFilterByAirportIata: Boolean
) : HeadFilter<Ticket>() {

    override val tag = "SimpleSearchTicketFilters"

    /**
     * The visa flag gates two things: recording tickets for the visa filter, and placing that
     * filter in the ticket group. When the flag is false, the filter is still created and its
     * state is still toggled, but it never matches anything.
     */
    private val visaStopoverFilterEnabled = localeRepository.currentRegion in LocaleConstants.Zone.CIS

    private val visaRequiredTransferFilterCreator =
        VisaRequiredTransferFilter.Creator(visaLayoverChecker, searchResult.cities, searchResult.countries)
    /**
     * Each creator keeps what it records and later builds one filter from that data, so `create`
     * must come after `calculateFilters`.
     */
    private val sameAirportsFilterCreator = SameAirportsTransferFilter.Creator()
    private val airportsFilterCreator = AirportsFilterGroup.Creator(searchResult.airports)
    private val durationFilterCreator = DurationFilter.Creator()
    private val stopOverDelayFilterCreator = StopOversDelayFilter.Creator()
    private val takeoffTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingTimeFilterCreator = ArrivalTimeFilter.Creator()
    private val stopOversCountFilterCreator = StopOversCountFilter.Creator()
    /**
     * The back-time creators are separate instances so that they record only the second segment of
     * round trips. Their ranges stay apart from the outbound time filters.
     */
    private val takeoffBackTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingBackTimeFilterCreator = ArrivalTimeFilter.Creator()
    /**
     * Vehicle counts are taken from the whole search result up front, not gathered per ticket in
     * `calculateFilters`.
     */
    private val vehiclesFilterCreator = VehicleModelsFilterGroup.Creator(searchResult.countVehicles())
    private val overnightFilterCreator = OvernightTransferFilter.Creator(overnightTransferHintDetector)
    private val sightseeingFilterCreator = SightseeingTransferFilter.Creator(sightseeingLayoverChecker)

    private val proposalFiltersCreator = ProposalFilters.Creator(
        isBaggageInfoAvailable = isBaggageInfoAvailable,
        gates = searchResult.gates,
        presets = presets,
        localeRepository = localeRepository
    )

    /**
     * These fields are assigned once in `init`, after recording has finished.
     */
    private val alliancesFilterGroup: AlliancesFilterGroup
    val carriersFilterGroup: CarriersFilterGroup
    val sameAirportFilter: SameAirportsTransferFilter
    val airportsFilterGroup: AirportsFilterGroup
    val overnightFilter: OvernightTransferFilter
    val durationFilter: DurationFilter
    val stopOversDelayFilter: StopOversDelayFilter
    val departureTimeFilter: DepartureTimeFilter
    val arrivalTimeFilter: ArrivalTimeFilter
    val stopOversCountFilter: StopOversCountFilter
    val departureBackTimeFilter: DepartureTimeFilter
    val arrivalBackTimeFilter: ArrivalTimeFilter
    val vehiclesFilterGroup: VehicleModelsFilterGroup
    val sightseeingTransferFilter: SightseeingTransferFilter
    val visaRequiredTransferFilter: VisaRequiredTransferFilter
    private val iatasFilter: AirportIatasFilter
    val proposalFilters: ProposalFilters
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter

    /**
     * The groups are set only by `makeFilterGroups`. Reading them before `init` completes throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var ticketFilters: TicketFilterGroup
    private lateinit var commonSegmentsFilters: SegmentsFilterGroup
    lateinit var directFlightFilters: SegmentsFilterGroup
        private set
    lateinit var returnFlightsFilters: SegmentsFilterGroup
        private set

    init {
        // This must run first, because every creator used below builds its filter from data
        // recorded here.
        calculateFilters()

        // Alliances and carriers are built straight from the carrier list and need no per-ticket
        // recording.
        alliancesFilterGroup = AlliancesFilterGroup.create(searchResult.carriers)
        carriersFilterGroup = CarriersFilterGroup.Creator(searchResult.carriers).create(presets)
        sameAirportFilter = sameAirportsFilterCreator.create()
        airportsFilterGroup = airportsFilterCreator.create()
        overnightFilter = overnightFilterCreator.create()
        durationFilter = durationFilterCreator.create()
        stopOversDelayFilter = stopOverDelayFilterCreator.create()
        departureTimeFilter = takeoffTimeFilterCreator.create()
        arrivalTimeFilter = landingTimeFilterCreator.create()
        stopOversCountFilter = stopOversCountFilterCreator.create(presets)
        departureBackTimeFilter = takeoffBackTimeFilterCreator.create()
        arrivalBackTimeFilter = landingBackTimeFilterCreator.create()
        vehiclesFilterGroup = vehiclesFilterCreator.create()
        sightseeingTransferFilter = sightseeingFilterCreator.create()
        visaRequiredTransferFilter = visaRequiredTransferFilterCreator.create()
        // The IATA filter is created directly from the searched segments, with no creator and no
        // recorded data.
        iatasFilter = AirportIatasFilter(segments, isShouldFilterByAirportIata)
        proposalFilters = proposalFiltersCreator.create()

        oneProposalByAirlineFilter = OneProposalByAirlineFilter()

        // This runs last because it reads every filter field assigned above.
        makeFilterGroups()
    }

    override fun apply(items: List<Ticket>): Result<Ticket> {
        // Availability is recomputed on each apply because the stop-overs count range may have
        // changed since the last run.
        resolveStopoverFiltersAvailability()
        return items.filter(
            listOf(
                ::matchTicket,
                ::matchCommonSegments,
                ::matchDirectFlights,
                ::matchReturnFlights,
                ::matchProposals
            )
        )
    }

    // Transfer filters are disabled when the stop-overs count is limited to direct flights only
    fun resolveStopoverFiltersAvailability() {
        // The upper bound of the stop-overs range decides the state. A range of 0..0 gives
        // `NOT_AVAILABLE`. A range of 0..2 gives `AVAILABLE`. When `params` is null, the default
        // of 1 applies, so the result is `AVAILABLE`.
        val availabilityState = if ((stopOversCountFilter.params?.endInclusive ?: 1) == 0) {
            Filter.State.NOT_AVAILABLE
        } else {
            Filter.State.AVAILABLE
        }
        // This covers the five transfer filters. The visa filter gets its state here even when it
        // is not in the ticket group.
        stopOversDelayFilter.setState(availabilityState)
        overnightFilter.setState(availabilityState)
        sameAirportFilter.setState(availabilityState)
        sightseeingTransferFilter.setState(availabilityState)
        visaRequiredTransferFilter.setState(availabilityState)
    }

    fun matchTicket(ticket: Ticket): MatcherResult.Filled {
        // The whole ticket is scored by the ticket group, which holds the IATA, carrier, alliance,
        // vehicle, one-per-airline, sightseeing and, where enabled, visa filters.
        return ticket matchWith ticketFilters::match
    }

    fun matchCommonSegments(ticket: Ticket): MatcherResult.Filled {
        return ticket matchWith {
            // Every segment of the ticket is passed together to the shared segment filters.
            commonSegmentsFilters.match(it.segments)
        }
    }

    fun matchDirectFlights(ticket: Ticket): MatcherResult.Filled {
        return ticket matchWith {
            // The outbound group receives the full segment list, not just the first segment.
            directFlightFilters.match(it.segments)
        }
    }

    // Only round trips have a return segment to match; other tickets pass
    fun matchReturnFlights(ticket: Ticket): MatcherResult.Filled {
        return ticket matchWith {
            if (ticket.segments.size == 2) {
                // `subList(1, 2)` is a one-element view of the second segment. It matches exactly
                // what the back-time creators recorded in `calculateFilters`.
                returnFlightsFilters.match(it.segments.subList(1, 2))
            } else {
                // A ticket that is not a round trip scores 1.0, so the return filters never
                // exclude one-way or multi-city tickets.
                1.0
            }
        }
    }

    fun matchProposals(ticket: Ticket): MatcherResult {
        // Only the proposals that survive the proposal filters are kept. The ticket is dropped
        // when none remain.
        val proposals = proposalFilters.apply(ticket.proposals.all)

        return if (proposals.isNotEmpty()) {
            // The ticket is copied with the surviving proposals only. The original ticket in the
            // search result is not modified.
            MatcherResult.Filled(ticket = copyTicket(ticket, proposals), score = 1.0)
        } else {
            MatcherResult.Empty
        }
    }

    override fun <T : Filter<*>> findFilter(type: Class<T>, segment: Int): T? {
        // The search order is the ticket group, then the shared group, then the group for the
        // given segment, and the first instance of `type` wins. For example,
        // `findFilter(DepartureTimeFilter::class.java, 1)` skips the outbound group and returns
        // `departureBackTimeFilter`. A segment other than 0 or 1 searches only the shared groups.
        val filter = ticketFilters.childFilters.asSequence()
            .plus(commonSegmentsFilters.childFilters.asSequence())
            .plus(
                if (segment == 0) {
                    directFlightFilters.childFilters.asSequence()
                } else sequenceOf()
            )
            .plus(
                if (segment == 1) {
                    returnFlightsFilters.childFilters.asSequence()
                } else sequenceOf()
            )
            .filterIsInstance(type)
            .firstOrNull()

        // If no segment-level match is found, the lookup falls back to the proposal filters.
        return filter ?: proposalFilters.findFilter(type)
    }

    fun makeFilterGroups() {
        // `listOfNotNull` drops the visa filter when the region flag is false.
        ticketFilters = TicketFilterGroup(
            listOfNotNull(
                iatasFilter,
                carriersFilterGroup,
                alliancesFilterGroup,
                vehiclesFilterGroup,
                oneProposalByAirlineFilter,
                sightseeingTransferFilter,
                if (visaStopoverFilterEnabled) {
                    visaRequiredTransferFilter
                } else null
            )
        )

        // The same filter instances are held both in these groups and in the public fields, so
        // state set through a field shows up in the group's matching.
        commonSegmentsFilters = SegmentsFilterGroup(
            name = "CommonFiltersFlights"
        ).apply {
            setChildFilters(
                listOf(
                    overnightFilter,
                    durationFilter,
                    airportsFilterGroup,
                    sameAirportFilter,
                    stopOversCountFilter,
                    stopOversDelayFilter
                )
            )
        }

        directFlightFilters = SegmentsFilterGroup(
            name = "DirectFlightFilters"
        ).apply {
            setChildFilters(
                listOf(
                    departureTimeFilter,
                    arrivalTimeFilter
                )
            )
        }

        returnFlightsFilters = SegmentsFilterGroup(
            name = "ReturnFlightFilters"
        ).apply {
            setChildFilters(
                listOf(
                    departureBackTimeFilter,
                    arrivalBackTimeFilter
                )
            )
        }

        // The five groups are registered as children of this head filter, in the same order as the
        // matchers in `apply`.
        setChildFilters(
            listOf(
                ticketFilters,
                commonSegmentsFilters,
                directFlightFilters,
                returnFlightsFilters,
                proposalFilters,
            )
        )
    }

    fun calculateFilters() {
        // A single pass over all tickets in the result feeds every creator.
        searchResult.tickets.forEach { ticket ->
            vehiclesFilterCreator.record(ticket)
            sightseeingFilterCreator.record(ticket)
            proposalFiltersCreator.record(ticket)

            if (visaStopoverFilterEnabled) {
                visaRequiredTransferFilterCreator.record(ticket)
            }

            // The segment-level creators receive the full segment list of each ticket.
            ticket.segments.let { segments ->
                segments.apply {
                    durationFilterCreator.record(segments)
                    airportsFilterCreator.record(segments)
                    sameAirportsFilterCreator.record(segments)
                    stopOversCountFilterCreator.record(segments)
                    stopOverDelayFilterCreator.record(segments)
                    takeoffTimeFilterCreator.record(segments)
                    landingTimeFilterCreator.record(segments)
                    overnightFilterCreator.record(segments)

                    // Only two-segment tickets feed the back-time creators. The same `size == 2`
                    // check appears in `matchReturnFlights`.
                    if (segments.size == 2) {
                        val returnSegment = segments.subList(1, 2)
                        takeoffBackTimeFilterCreator.record(returnSegment)
                        landingBackTimeFilterCreator.record(returnSegment)
                    }
                }
            }
        }
    }
}
