/*
 * Builds and runs a set of filters over flight proposals for a simple search. At construction,
 * calculateFilters walks every proposal once to feed each creator and to collect the agencies seen
 * in offers. The concrete filters are then built from those creators and grouped by
 * makeFilterGroups into four groups: proposal-wide, all-segment, outbound and return. apply
 * refreshes the stopover-filter states and then runs one match function per group against each
 * proposal. findFilter looks up a filter by type in the groups that apply to a given segment
 * index.
 */
package ru.cyvatix.repositories.filters.domain.simple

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
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AirportIatasFilter
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.filters.domain.base.ProposalFilterGroup
import ru.cyvatix.repositories.filters.domain.base.SegmentsFilterGroup
import ru.cyvatix.repositories.filters.domain.filtering.filter

/**
 * The constructor takes the search results and lookup maps. Most arguments are used only while
 * building filters; proposals, gates and the baggage flag are kept because calculateFilters reads
 * them during init.
 */
class SimpleSearchHeadFilter(
    proposals: List<Proposal>,
    gates: Map<String, GateData>,
    segments: List<Segment>,
    presets: Map<String, String>?,
    airports: Map<String, AirportData>,
    flightInfos: Map<String, FlightInfo>,
    airlines: Map<String, AirlineData>,
    equipment: Map<String, List<String>>?,
    aircrafts: Map<String, Aircraft>,
    isBaggageInfoAvailable: Boolean,
    visaLayoverChecker: VisaRequiredLayoverChecker,
    sightseeingLayoverChecker: SightseeingLayoverChecker,
    localeRepository: LocaleRepository,
    departureCountry: String,
    private val isShouldFilterByIata: Boolean
) : HeadFilter<Proposal>() {

    override val tag: String = "SimpleSearchTicketFilters"

    /**
     * The lateinit groups are assigned in makeFilterGroups at the end of init. Any match or
     * findFilter call before that would throw.
     */
    private lateinit var commonSegmentsFilters: SegmentsFilterGroup
    lateinit var directFlightFilters: SegmentsFilterGroup
        private set
    lateinit var returnFlightsFilters: SegmentsFilterGroup
        private set
    private lateinit var proposalFilters: ProposalFilterGroup

    /**
     * These properties are declared above the init block, so they are already set when
     * calculateFilters runs inside init.
     */
    private val proposals: List<Proposal> = proposals
    private val gates: Map<String, GateData> = gates
    private val isBaggageInfoAvailable: Boolean = isBaggageInfoAvailable

    /**
     * The Uzcard payment filter stays available only when the current region is UZ. Otherwise init
     * marks it NOT_AVAILABLE.
     */
    private val isUzcardFilterAvailable: Boolean = localeRepository.isRegionEquals("UZ")
    /**
     * When the current region is outside the CIS zone, the visa stopover creator never records
     * proposals, and the filter is left out of the proposal group.
     */
    private val visaStopoverFilterEnabled: Boolean = LocaleConstants.Zone.CIS.contains(localeRepository.currentRegion)
    private val visaStopoverFilterCreator = VisaStopoverFilter.Creator(visaLayoverChecker)
    private val priceFilterCreator = PriceFilter.Creator()
    private val baggageFilterCreator = BaggageFilter.Creator()
    private val sameAirportsFilterCreator = SameAirportsFilter.Creator()
    private val airportsFilterCreator = AirportsFilterGroup.Creator(airports)
    private val durationFilterCreator = DurationFilter.Creator()
    private val stopOverDelayFilterCreator = StopOversDelayFilter.Creator()
    private val takeoffTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingTimeFilterCreator = ArrivalTimeFilter.Creator()
    private val stopOversCountFilterCreator = StopOversCountFilter.Creator()
    /**
     * Outbound and return time filters use separate creators of the same types. This keeps their
     * collected ranges apart, since the return creators only ever see the second segment.
     */
    private val takeoffBackTimeFilterCreator = DepartureTimeFilter.Creator()
    private val landingBackTimeFilterCreator = ArrivalTimeFilter.Creator()
    private val aircraftsFilterCreator = AircraftsFilterGroup.Creator(aircrafts)
    private val overnightFilterCreator = OvernightFilter.Creator()
    private val sightseeingFilterCreator = SightseeingLayoverFilter.Creator(
        layoverChecker = sightseeingLayoverChecker,
        departureIso = departureCountry
    )

    /**
     * Declared before init on purpose. If this initializer were moved below the init block, it
     * would run after calculateFilters and reset the collected agencies to empty.
     */
    private var agenciesList = emptyList<GateData>()
    val agenciesFilterGroup: AgenciesFilterGroup
    val priceFilter: PriceFilter
    val alliancesFilterGroup: AlliancesFilterGroup
    val airlinesFilterGroup: AirlinesFilterGroup
    val sameAirportFilter: SameAirportsFilter
    val baggageFilter: BaggageFilter
    val bicycleTransitFilter: BicycleTransitFilter
    val winterTransitFilter: WinterTransitFilter
    val divingTransitFilter: DivingTransitFilter
    val airportsFilterGroup: AirportsFilterGroup
    val wifiFilter: WifiFilter
    val multimediaFilter: MultimediaFilter
    val usbFilter: UsbFilter
    val overnightFilter: OvernightFilter
    val durationFilter: DurationFilter
    val stopOversDelayFilter: StopOversDelayFilter
    val departureTimeFilter: DepartureTimeFilter
    val arrivalTimeFilter: ArrivalTimeFilter
    val stopOversCountFilter: StopOversCountFilter
    val departureBackTimeFilter: DepartureTimeFilter
    val arrivalBackTimeFilter: ArrivalTimeFilter
    private val oneProposalByAirlineFilter: OneProposalByAirlineFilter
    val aircraftsFilterGroup: AircraftsFilterGroup
    val uzcardPaymentTypeFilter: PaymentTypeFilter
    val sightseeingLayoverFilter: SightseeingLayoverFilter
    val visaStopoverFilter: VisaStopoverFilter
    private val airportIatasFilter: AirportIatasFilter

    init {
        // Must run first: every create call below relies on the creators having recorded all
        // proposals. agenciesList must also be filled before the agencies group and the Uzcard
        // filter are built from it.
        calculateFilters()
        agenciesFilterGroup = AgenciesFilterGroup.Creator(agenciesList).create(presets)
        priceFilter = priceFilterCreator.create()
        alliancesFilterGroup = AlliancesFilterGroup.create(airlines)
        airlinesFilterGroup = AirlinesFilterGroup.Creator(airlines).create(presets)
        sameAirportFilter = sameAirportsFilterCreator.create()
        baggageFilter = baggageFilterCreator.create()
        bicycleTransitFilter = BicycleTransitFilter(equipment)
        winterTransitFilter = WinterTransitFilter(equipment)
        divingTransitFilter = DivingTransitFilter(equipment)
        airportsFilterGroup = airportsFilterCreator.create()
        wifiFilter = WifiFilter(flightInfos)
        multimediaFilter = MultimediaFilter(flightInfos)
        usbFilter = UsbFilter(flightInfos)
        overnightFilter = overnightFilterCreator.create()
        durationFilter = durationFilterCreator.create()
        stopOversDelayFilter = stopOverDelayFilterCreator.create()
        departureTimeFilter = takeoffTimeFilterCreator.create()
        arrivalTimeFilter = landingTimeFilterCreator.create()
        stopOversCountFilter = stopOversCountFilterCreator.create(presets)
        departureBackTimeFilter = takeoffBackTimeFilterCreator.create()
        arrivalBackTimeFilter = landingBackTimeFilterCreator.create()
        oneProposalByAirlineFilter = OneProposalByAirlineFilter()
        // Only the aircraft creator gets a non-null map. The other creators receive presets as
        // given, possibly null.
        aircraftsFilterGroup = aircraftsFilterCreator.create(presets.orEmpty())
        uzcardPaymentTypeFilter = PaymentTypeFilter("uzcard", agenciesList)
        sightseeingLayoverFilter = sightseeingFilterCreator.create()
        visaStopoverFilter = visaStopoverFilterCreator.create()
        airportIatasFilter = AirportIatasFilter(segments, isShouldFilterByIata)
        // Without baggage data, the baggage filter and the three equipment-based transit filters
        // are marked NOT_AVAILABLE. The baggage creator has also skipped recording in this case.
        if (this.isBaggageInfoAvailable.not()) {
            baggageFilter.state = Filter.State.NOT_AVAILABLE
            bicycleTransitFilter.state = Filter.State.NOT_AVAILABLE
            winterTransitFilter.state = Filter.State.NOT_AVAILABLE
            divingTransitFilter.state = Filter.State.NOT_AVAILABLE
        }
        if (isUzcardFilterAvailable.not()) {
            uzcardPaymentTypeFilter.state = Filter.State.NOT_AVAILABLE
        }
        // Must stay last, because grouping reads every filter property assigned above.
        makeFilterGroups()
    }

    override fun apply(items: List<Proposal>): HeadFilter.Result<Proposal> {
        // Runs before every filtering pass, so the stopover filters become available again once
        // the stopover-count range widens.
        resolveStopoverFiltersAvailability()
        return items.filter(
            listOf(
                this::matchMetropolitanFilter,
                this::matchProposal,
                this::matchCommonSegments,
                this::matchDirectFlights,
                this::matchReturnFlights
            )
        )
    }

    // Stopover-related filters are unavailable when only direct flights are allowed
    fun resolveStopoverFiltersAvailability() {
        // Only an explicit upper bound of zero stops disables them. For example, a range of 0..0
        // gives 0 and NOT_AVAILABLE, 0..2 gives AVAILABLE, and null params also give AVAILABLE.
        val state = if (stopOversCountFilter.params?.endInclusive?.toInt() == 0) Filter.State.NOT_AVAILABLE else Filter.State.AVAILABLE
        stopOversDelayFilter.state = state
        overnightFilter.state = state
        sameAirportFilter.state = state
        sightseeingLayoverFilter.state = state
        visaStopoverFilter.state = state
    }

    /**
     * With IATA filtering off, this returns 1.0, so the proposal is not constrained by airport
     * codes.
     */
    fun matchMetropolitanFilter(proposal: Proposal): Double =
        if (isShouldFilterByIata) airportIatasFilter.match(proposal) else 1.0

    fun matchProposal(proposal: Proposal): Double = proposalFilters.match(proposal)

    fun matchCommonSegments(proposal: Proposal): Double = commonSegmentsFilters.match(proposal.segments)

    /**
     * Only proposals with exactly two segments are treated as round trips. For [outbound, return],
     * subList(1, 2) passes just [return]. One-way or three-segment proposals get 1.0 here.
     */
    fun matchReturnFlights(proposal: Proposal): Double =
        if (proposal.segments.size == 2) returnFlightsFilters.match(proposal.segments.subList(1, 2)) else 1.0

    /**
     * Receives all segments, although the group holds only the outbound departure and arrival time
     * filters.
     */
    fun matchDirectFlights(proposal: Proposal): Double = directFlightFilters.match(proposal.segments)

    /**
     * Segment 0 searches the proposal, common and outbound children in that order. Segment 1
     * searches the proposal, common and return children. Any other index searches only the
     * proposal and common children. The first instance of the type wins. The outbound and return
     * time filters share types, so the index decides which one is returned.
     */
    override fun <T : Filter<*>> findFilter(type: Class<T>, segment: Int): T? =
        with(proposalFilters.childFilters + commonSegmentsFilters.childFilters) {
            val list = if (segment == 0) plus(directFlightFilters.childFilters) else this
            if (segment == 1) plus(returnFlightsFilters.childFilters) else list
        }.filter(type::isInstance)
            .map(type::cast)
            .firstOrNull()

    fun makeFilterGroups() {
        // The visa stopover filter joins the proposal group only when the region check enabled it.
        // The null placeholder is dropped by filterNotNull below.
        val filters = listOf(
            agenciesFilterGroup,
            baggageFilter,
            priceFilter,
            winterTransitFilter,
            divingTransitFilter,
            bicycleTransitFilter,
            airlinesFilterGroup,
            alliancesFilterGroup,
            aircraftsFilterGroup,
            oneProposalByAirlineFilter,
            uzcardPaymentTypeFilter,
            sightseeingLayoverFilter,
            if (visaStopoverFilterEnabled) visaStopoverFilter else null
        )
        proposalFilters = ProposalFilterGroup(filters.filterNotNull())
        // These filters are matched against the full segment list of each proposal.
        commonSegmentsFilters = SegmentsFilterGroup("CommonFiltersFlights").apply {
            childFilters = listOf(
                wifiFilter,
                multimediaFilter,
                usbFilter,
                overnightFilter,
                durationFilter,
                airportsFilterGroup,
                sameAirportFilter,
                stopOversCountFilter,
                stopOversDelayFilter
            )
        }
        // Holds the time filters built from the segment lists recorded by the outbound creators.
        directFlightFilters = SegmentsFilterGroup("DirectFlightFilters").apply {
            childFilters = listOf(
                departureTimeFilter,
                arrivalTimeFilter
            )
        }
        // Holds the time filters built from the second segment of two-segment proposals only.
        returnFlightsFilters = SegmentsFilterGroup("ReturnFlightFilters").apply {
            childFilters = listOf(
                departureBackTimeFilter,
                arrivalBackTimeFilter
            )
        }
        // The head's own children are the four groups in the same order that apply matches them.
        childFilters = listOf(
            proposalFilters as Filter<Any>,
            commonSegmentsFilters as Filter<Any>,
            directFlightFilters as Filter<Any>,
            returnFlightsFilters as Filter<Any>
        )
    }

    /**
     * Makes a single pass over the proposals. Each proposal is recorded by the proposal-level
     * creators and its segment list by the segment-level creators. The fold accumulates agencies
     * into a map keyed by agency id.
     */
    fun calculateFilters() {
        agenciesList = proposals
            .fold(mutableMapOf<String, GateData>()) { agencies, proposal ->
                priceFilterCreator.record(proposal)
                // Baggage is recorded only when baggage data exists, matching the NOT_AVAILABLE
                // state set in init.
                if (isBaggageInfoAvailable) baggageFilterCreator.record(proposal)
                aircraftsFilterCreator.record(proposal)
                sightseeingFilterCreator.record(proposal)
                if (visaStopoverFilterEnabled) {
                    visaStopoverFilterCreator.record(proposal)
                }
                proposal.segments.also {
                    durationFilterCreator.record(it)
                    airportsFilterCreator.record(it)
                    sameAirportsFilterCreator.record(it)
                    stopOversCountFilterCreator.record(it)
                    stopOverDelayFilterCreator.record(it)
                    takeoffTimeFilterCreator.record(it)
                    landingTimeFilterCreator.record(it)
                    overnightFilterCreator.record(it)
                    // The return-time creators only see the second segment of proposals with
                    // exactly two segments. For a trip [A→B, B→A], they record [B→A].
                    if (it.size == 2) {
                        it.subList(1, 2).let { segmentList ->
                            takeoffBackTimeFilterCreator.record(segmentList)
                            landingBackTimeFilterCreator.record(segmentList)
                        }
                    }
                }
                // Agency ids that are missing from gates are dropped. An agency offered by several
                // proposals is stored once. mutableMapOf keeps insertion order, so agenciesList
                // follows the order of first appearance.
                agencies.putAll(
                    proposal.pureOffers.keys.mapNotNull { agency ->
                        gates[agency]?.let { agency to it }
                    }
                )
                agencies
            }.values.toList()
    }
}
