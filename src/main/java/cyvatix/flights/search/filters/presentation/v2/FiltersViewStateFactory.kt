/*
 * Turns a flight-search filter tree into the ordered list of rows shown on the filters screen. The
 * public build method picks a builder from the runtime type of the head filter group: simple
 * search, open-jaw, or a single open-jaw segment. Each builder calls MutableList extension helpers
 * inside buildList, and the order of those calls is the order of the rows on screen. Every helper
 * checks a filter's state before adding its row and gets header text from the shared resources.
 * Segment titles look up city names in the result of the last started search.
 */
package cyvatix.flights.search.filters.presentation.v2

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.filters.openjaw.OpenJawHeadFilter
import cyvatix.flights.search.filters.domain.filters.openjaw.SegmentFilters
import cyvatix.flights.search.filters.domain.filters.proposal.BaggageFilter
import cyvatix.flights.search.filters.domain.filters.proposal.PaymentMethodFilter
import cyvatix.flights.search.filters.domain.filters.proposal.PriceFilter
import cyvatix.flights.search.filters.domain.filters.simple.SimpleSearchHeadFilter
import cyvatix.flights.search.filters.domain.filters.ticket.VehicleModelsFilterGroup
import cyvatix.flights.search.filters.domain.filters.transfer.OvernightTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SameAirportsTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.SightseeingTransferFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversCountFilter
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversDelayFilter
import cyvatix.flights.search.filters.domain.filters.transfer.VisaRequiredTransferFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.sorttickets.SortType
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import cyvatix.shared.places.LocationIata
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

/**
 * Keeps no state between calls; each build reads the current search params from the repository, so
 * the rows always match the search that is stored now.
 */
class FiltersViewStateFactory(
    deviceDataProvider: DeviceDataProvider,
    val appBuildInfo: AppBuildInfo,
    val searchParamsRepository: SearchParamsRepository,
    val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    val getSearchResult: GetSearchResultUseCase,
    val sortingTypeRepository: SortingTypeRepository,
    val previousFiltersStateRepository: PreviousFiltersStateRepository,
    @Firebase val remoteConfigRepository: AsRemoteConfigRepository,
) : cyvatix.flights.search.filters.presentation.FiltersViewStateFactory {

    /**
     * Taken once, when the factory is built; every section header and sorting title is resolved
     * through this object.
     */
    val res = deviceDataProvider.resources

    override fun build(filters: FilterGroup<*, *>): List<FiltersListItem> {
        // Only these three group types are supported; any other FilterGroup makes error() throw
        // IllegalStateException instead of returning an empty list.
        return when (filters) {
            is SimpleSearchHeadFilter -> buildSimpleSearchViewModel(filters)
            is OpenJawHeadFilter -> buildOpenJawViewModel(filters)
            is SegmentFilters -> buildSegmentViewModel(filters)
            else -> error("Cannot build view state of unknown class ${filters::class.java}")
        }
    }

    override fun buildTitleForSegment(segmentIndex: Int): String {
        // Indexing throws if segmentIndex is outside the stored segments.
        return searchParamsRepository.get().segments[segmentIndex]?.buildTitle().orEmpty()
    }

    /**
     * Row order: optional restore button, popular, stop-overs, departure and arrival times, price,
     * duration, baggage, then a divider, the airport, airline and agency groups, aircraft, and
     * sorting.
     */
    fun buildSimpleSearchViewModel(filters: SimpleSearchHeadFilter): List<FiltersListItem> {
        val searchParams = searchParamsRepository.get()
        return buildList {
            if (needToShowPrevFiltersBtn()) {
                add(FiltersListItem.ApplyPrevFiltersItem)
            }
            // All three popular candidates are passed here; the helper drops the ones that are not
            // available.
            addPopularFiltersSection(
                baggageFilter = filters.proposalFilters.baggageFilter,
                stopOversFilter = filters.stopOversCountFilter,
                uzcardPaymentFilter = filters.proposalFilters.uzcardPaymentTypeFilter,
            )
            // Simple search is the only caller that passes sightseeing and visa, so only this
            // screen can show them inside the full stop-overs section.
            addStopoversSection(
                stopOversCountFilter = filters.stopOversCountFilter,
                stopOversDelayFilter = filters.stopOversDelayFilter,
                overnightFilter = filters.overnightFilter,
                sameAirportFilter = filters.sameAirportFilter,
                sightseeingFilter = filters.sightseeingTransferFilter,
                visaFilter = filters.visaRequiredTransferFilter,
            )
            // Needs at least one segment, because the helper calls first().
            addSimpleSegmentFilters(searchParams.segments, filters)
            addPriceSection(
                priceFilter = filters.proposalFilters.priceFilter,
                passengersCount = searchParams.passengers.passengersCount,
            )
            add(FiltersListItem.DurationFilterItem(filters.durationFilter))
            // Baggage can appear twice: once in the popular row and once as its own checked row in
            // this section.
            addEquipmentTransferSection(filters)
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.AirportFiltersGroupItem(filters.airportsFilterGroup))
            add(FiltersListItem.AirlineFiltersGroupItem(filters.carriersFilterGroup))
            add(FiltersListItem.AgencyFiltersGroupItem(filters.proposalFilters.gatesFilterGroup))
            addAircraftFilter(filters.vehiclesFilterGroup)
            addSortingSection()
        }
    }

    /**
     * Open-jaw differs from simple search: there is no restore button, and stop-over count is left
     * out of popular by passing null. Only visa and sightseeing stop-over rows are shown, and each
     * segment becomes a link row instead of time filters.
     */
    fun buildOpenJawViewModel(filters: OpenJawHeadFilter): List<FiltersListItem> {
        val searchParams = searchParamsRepository.get()
        val segments = searchParams.segments
        return buildList {
            addPopularFiltersSection(
                baggageFilter = filters.proposalFilters.baggageFilter,
                stopOversFilter = null,
                uzcardPaymentFilter = filters.proposalFilters.uzcardPaymentTypeFilter,
            )
            addCommonStopoversSection(
                sightseeingFilter = filters.sightseeingLayoverFilter,
                visaFilter = filters.visaStopoverFilter,
            )
            addOpenJawSegmentFilters(segments)
            addPriceSection(
                priceFilter = filters.proposalFilters.priceFilter,
                passengersCount = searchParams.passengers.passengersCount,
            )
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.AirlineFiltersGroupItem(filters.airlinesFilterGroup))
            add(FiltersListItem.AgencyFiltersGroupItem(filters.proposalFilters.gatesFilterGroup))
            addAircraftFilter(filters.aircraftsFilterGroup)
            addSortingSection()
        }
    }

    fun buildSegmentViewModel(filters: SegmentFilters): List<FiltersListItem> {
        // Throws if the filter's segmentIndex is outside the current search's segment list.
        val segment = searchParamsRepository.get().segments[filters.segmentIndex]
        return buildList {
            // On a segment screen only the stop-over count can fill the popular section; baggage
            // and payment live on the head screen.
            addPopularFiltersSection(
                baggageFilter = null,
                stopOversFilter = filters.stopOversCountFilter,
                uzcardPaymentFilter = null,
            )
            // Sightseeing and visa are left at their null defaults, so those rows never appear on
            // a segment screen.
            addStopoversSection(
                stopOversCountFilter = filters.stopOversCountFilter,
                stopOversDelayFilter = filters.stopOversDelayFilter,
                overnightFilter = filters.overnightFilter,
                sameAirportFilter = filters.sameAirportsFilter,
            )
            // The header is formatted with the raw origin value of the segment, not the city name
            // that buildTitle would give.
            val departureHeader = res.getString(R.string.filters_title_section_departure, segment.origin)
            add(FiltersListItem.FilterSectionHeader(departureHeader))
            // The departure row carries the segment index; the arrival row does not take one.
            add(FiltersListItem.DepartureTimeFilterItem(filters.departureTimeFilter, filters.segmentIndex))
            add(FiltersListItem.ArrivalTimeFilterItem(filters.arrivalTimeFilter))
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.DurationFilterItem(filters.durationFilter))
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.AirportFiltersGroupItem(filters.airportsFilterGroup))
        }
    }

    fun needToShowPrevFiltersBtn(): Boolean = previousFiltersStateRepository.canBeRestored()

    /**
     * Each candidate survives only if it is non-null and available. The header and the single
     * combined item are added only if at least one survives. Example: baggage available,
     * stop-overs hidden, payment null gives a header plus an item holding only baggage.
     */
    fun MutableList<FiltersListItem>.addPopularFiltersSection(
        baggageFilter: BaggageFilter?,
        stopOversFilter: StopOversCountFilter?,
        uzcardPaymentFilter: PaymentMethodFilter?,
    ) {
        val validBaggageFilter = baggageFilter?.takeIf(::available)
        val validStopOversFilter = stopOversFilter?.takeIf(::available)
        val validUzcardPaymentFilter = uzcardPaymentFilter?.takeIf(::available)

        if (validBaggageFilter != null || validStopOversFilter != null || validUzcardPaymentFilter != null) {
            val populars = res.getString(R.string.title_populars_filter)
            add(FiltersListItem.FilterSectionHeader(populars))
            add(
                FiltersListItem.PopularFiltersItem(
                    baggageFilter = validBaggageFilter,
                    stopOversFilter = validStopOversFilter,
                    uzcardPaymentFilter = validUzcardPaymentFilter,
                )
            )
        }
    }

    /**
     * Always added, even if no prices are known; the divider comes first so that price is
     * separated from the section above.
     */
    fun MutableList<FiltersListItem>.addPriceSection(priceFilter: PriceFilter, passengersCount: Int) {
        add(FiltersListItem.FiltersSectionDivider)
        add(FiltersListItem.PriceFilterItem(priceFilter, passengersCount))
    }

    /**
     * The header and the middle divider are added in every case. If no filter is available, the
     * section is a header followed straight away by a divider. Row order: count, delay, divider,
     * visa, overnight, same airport, sightseeing.
     */
    fun MutableList<FiltersListItem>.addStopoversSection(
        stopOversCountFilter: StopOversCountFilter,
        stopOversDelayFilter: StopOversDelayFilter,
        overnightFilter: OvernightTransferFilter,
        sameAirportFilter: SameAirportsTransferFilter,
        sightseeingFilter: SightseeingTransferFilter? = null,
        visaFilter: VisaRequiredTransferFilter? = null,
    ) {
        val stopovers = res.getString(R.string.filters_title_section_stopovers)
        add(FiltersListItem.FilterSectionHeader(stopovers))
        when {
            available(stopOversCountFilter) -> {
                add(FiltersListItem.StopOversCountFilterItem(stopOversCountFilter))
            }
        }
        when {
            available(stopOversDelayFilter) -> {
                add(FiltersListItem.StopOversDelayFilterItem(stopOversDelayFilter))
            }
        }
        add(FiltersListItem.FiltersSectionDivider)
        when {
            // The null check must come first because available() takes a non-null Filter.
            visaFilter != null && available(visaFilter) -> {
                // The visa row also receives the filter's list of countries that need a stopover
                // visa.
                add(FiltersListItem.VisaStopoverFilterItem(visaFilter, visaFilter.countriesWithStopoverVisa))
            }
        }
        when {
            available(overnightFilter) -> {
                add(FiltersListItem.OvernightFilterItem(overnightFilter))
            }
        }
        when {
            available(sameAirportFilter) -> {
                add(FiltersListItem.SameAirportsFilterItem(sameAirportFilter))
            }
        }
        when {
            sightseeingFilter != null && available(sightseeingFilter) -> {
                add(FiltersListItem.SightseeingLayoverFilterItem(sightseeingFilter))
            }
        }
    }

    /**
     * Unlike the full stop-overs section, the header appears only if visa or sightseeing is
     * available, so an open-jaw search with neither shows no empty header.
     */
    fun MutableList<FiltersListItem>.addCommonStopoversSection(
        sightseeingFilter: SightseeingTransferFilter,
        visaFilter: VisaRequiredTransferFilter,
    ) {
        val visaAvailable = available(visaFilter)
        val sightseeingAvailable = available(sightseeingFilter)

        if (visaAvailable || sightseeingAvailable) {
            val stopovers = res.getString(R.string.filters_title_section_stopovers)
            add(FiltersListItem.FilterSectionHeader(stopovers))
        }
        when {
            visaAvailable -> {
                add(FiltersListItem.VisaStopoverFilterItem(visaFilter, visaFilter.countriesWithStopoverVisa))
            }
        }
        when {
            sightseeingAvailable -> {
                add(FiltersListItem.SightseeingLayoverFilterItem(sightseeingFilter))
            }
        }
    }

    /**
     * Simple search has at most an outbound and a return leg. The return block, which uses the
     * back-time filters and index 1, is added only when there are exactly two segments. With any
     * other count, only the first segment gets rows.
     */
    fun MutableList<FiltersListItem>.addSimpleSegmentFilters(
        segments: List<Segment>,
        filters: SimpleSearchHeadFilter,
    ) {
        // first() throws NoSuchElementException on an empty segment list.
        val departureTo = segments.first().origin
        val departureTitle = res.getString(R.string.filters_title_section_departure, departureTo)
        add(FiltersListItem.FilterSectionHeader(departureTitle))
        add(FiltersListItem.DepartureTimeFilterItem(filters.departureTimeFilter, 0))
        add(FiltersListItem.ArrivalTimeFilterItem(filters.arrivalTimeFilter))

        if (segments.size == 2) {
            // The return header uses the last segment's origin, which for two segments is the
            // second leg's departure point.
            val departureBackTo = segments.last().origin
            val departureBackTitle = res.getString(R.string.filters_title_section_departure, departureBackTo)
            add(FiltersListItem.FilterSectionHeader(departureBackTitle))
            add(FiltersListItem.DepartureTimeFilterItem(filters.departureBackTimeFilter, 1))
            add(FiltersListItem.ArrivalTimeFilterItem(filters.arrivalBackTimeFilter))
        }
    }

    /**
     * The title reflects the repository's candidate sort type, which is read when the list is
     * built.
     */
    fun MutableList<FiltersListItem>.addSortingSection() {
        add(FiltersListItem.FiltersSectionDivider)
        add(FiltersListItem.SortingPickerItem(getTitleForSortingType()))
    }

    /**
     * This section holds only baggage. If baggage is not available, nothing is added, not even the
     * header.
     */
    fun MutableList<FiltersListItem>.addEquipmentTransferSection(filters: SimpleSearchHeadFilter) {
        val baggageFilter = filters.proposalFilters.baggageFilter
        if (!available(baggageFilter)) return

        val equipmentTransfer = res.getString(R.string.filters_title_section_equipment_transfer)
        add(FiltersListItem.FilterSectionHeader(equipmentTransfer))

        when {
            available(baggageFilter) -> {
                // A checked-row item that gets its title and icon from resource ids; the state
                // comes from the baggage filter itself.
                add(FiltersListItem.CheckedFilterItem(baggageFilter, R.string.filters_title_baggage, R.drawable.ic_baggage))
            }
        }
    }

    /**
     * The header is always added. Then one link row is added per segment, with its zero-based
     * index and a "From - To" title; buildSegmentViewModel later uses that index to find the
     * segment.
     */
    fun MutableList<FiltersListItem>.addOpenJawSegmentFilters(
        segments: List<Segment>,
    ) {
        val segmentFilters = res.getString(R.string.filters_title_section_segment_filters)
        add(FiltersListItem.FilterSectionHeader(segmentFilters))

        // buildTitle fetches the search result again for each segment, so the result is read once
        // per row.
        segments.forEachIndexed { index, segment ->
            add(FiltersListItem.SegmentFiltersItem(index, segment.buildTitle()))
        }
    }

    fun MutableList<FiltersListItem>.addAircraftFilter(filterGroup: VehicleModelsFilterGroup) {
        // Both conditions must hold: the remote flag must be on, and the app type must not be SDK.
        // Otherwise the aircraft group is left out on every screen that calls this.
        if (remoteConfigRepository.isAircraftFilterEnabled() && appBuildInfo.appType != BuildInfo.AppType.SDK) {
            add(FiltersListItem.AircraftFiltersGroupItem(filterGroup))
        }
    }

    fun getTitleForSortingType(): String {
        // Used as an expression, this when must cover every SortType value, so adding a new sort
        // type will not compile until it is mapped here.
        val titleResId = when (sortingTypeRepository.candidate) {
            // The badge sort shares its label with the "best by price" string.
            SortType.ByBadge -> R.string.sorting_best_by_price
            SortType.ByPrice -> R.string.sorting_by_price
            SortType.ByDeparture -> R.string.sorting_by_departure
            SortType.ByArrival -> R.string.sorting_by_arrival
            SortType.ByDepartureOnReturn -> R.string.sorting_by_departure_on_return
            SortType.ByArrivalOnReturn -> R.string.sorting_by_arrival_on_return
            SortType.ByDuration -> R.string.sorting_by_duration
            SortType.ByRating -> R.string.sorting_by_rating
        }
        return res.getString(titleResId)
    }

    /**
     * Only State.AVAILABLE shows a row; every other state hides that filter's row.
     */
    fun available(filter: Filter<*>) = filter.state == Filter.State.AVAILABLE

    fun Segment.buildTitle(): String {
        // The cities come from the result of the last started search. If the segments differ from
        // that search, the names may not resolve.
        val cities = getSearchResult(lastStartedSearchSignRepository.get()).cities
        // A missing city or missing default name gives an empty side. For example, if only the
        // origin resolves, the title is that name followed by " - ".
        val from = cities[LocationIata(origin)]?.name?.default ?: ""
        val to = cities[LocationIata(destination)]?.name?.default ?: ""
        return "$from - $to"
    }
}
