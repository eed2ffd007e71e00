/*
 * Turns a filter group into the ordered list of rows shown on a flight search filters screen.
 * build dispatches on the runtime type of the group to one of three builders. Each builder appends
 * sections through MutableList extension helpers inside an apply block, so the order of the helper
 * calls is the order of rows on screen. Search parameters are read fresh from
 * searchParamsRepository on every build. Remote config, the app type and the sorting repository
 * decide whether optional rows appear, and a single filter is shown only when its state is
 * AVAILABLE.
 */
package cyvatix.flights.search.filters.presentation.v1

import android.content.res.Resources

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.sorttickets.SortType
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository

import com.ixdelia.utils.BuildInfo

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.BaggageFilter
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
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter
import ru.cyvatix.repositories.filters.domain.openjaw.SegmentFilters
import ru.cyvatix.repositories.filters.domain.simple.SameAirportsFilter
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

/**
 * Implements the shared FiltersViewStateFactory contract. Two AppBuildInfo values are injected:
 * buildInfo gates the amenities section in build, while appBuildInfo gates the aircraft row in
 * addAircraftFilter.
 */
class FiltersViewStateFactory(
    deviceDataProvider: DeviceDataProvider,
    val appBuildInfo: AppBuildInfo,
    val blockingPlacesRepository: BlockingPlacesRepository,
    val searchParamsRepository: SearchParamsRepository,
    val sortingTypeRepository: SortingTypeRepository,
    val previousFiltersStateRepository: PreviousFiltersStateRepository,
    val buildInfo: AppBuildInfo,
    @Firebase val remoteConfigRepository: AsRemoteConfigRepository
) : cyvatix.flights.search.filters.presentation.FiltersViewStateFactory {

    /**
     * Resolved once at construction and reused for every section header and for the sorting title.
     */
    val res: Resources = deviceDataProvider.resources

    override fun build(filters: FilterGroup<*, *>): List<FiltersListItem> {
        // Amenities are hidden only for SDK builds. The flag reaches the simple and segment
        // builders; the open-jaw builder never adds amenities, whatever the flag says.
        val isAmenitiesSectionEnabled = buildInfo.appType != BuildInfo.AppType.SDK

        // Dispatch is by runtime type, so the order of these branches only matters if one class
        // extends another. Any other FilterGroup subclass throws IllegalStateException naming its
        // class, so a new head filter type needs its own branch here.
        val filtersViewState = when (filters) {
            is SimpleSearchHeadFilter -> buildSimpleSearchViewModel(filters, isAmenitiesSectionEnabled)
            is OpenJawHeadFilter -> buildOpenJawFiltersViewModel(filters)
            is SegmentFilters -> buildSegmentFiltersViewModel(filters, isAmenitiesSectionEnabled)
            else -> throw IllegalStateException("Cannot build view state of unknown class ${filters.javaClass}")
        }

        return filtersViewState
    }

    /**
     * Builds the longest of the three lists: popular, stopovers, per-leg times, price, duration,
     * optional amenities, equipment, the airport, airline, agency and aircraft groups, and finally
     * sorting.
     */
    fun buildSimpleSearchViewModel(
        filters: SimpleSearchHeadFilter,
        isAmenitiesSectionEnabled: Boolean
    ): List<FiltersListItem> {
        // One snapshot of the search parameters feeds both the leg headers and the passenger
        // count, so both come from the same search.
        val searchParams = searchParamsRepository.get()
        return ArrayList<FiltersListItem>().apply {
            // The restore-previous-filters row is only ever offered here, and always as the very
            // first row.
            if (needToShowPrevFiltersBtn()) {
                add(FiltersListItem.ApplyPrevFiltersItem)
            }
            // The baggage filter appears here and again in the equipment transfer section when it
            // is available, so the user can reach it from two rows.
            addPopularFiltersSection(
                baggageFilter = filters.baggageFilter,
                stopOversFilter = filters.stopOversCountFilter,
                uzcardPaymentFilter = filters.uzcardPaymentTypeFilter,
            )
            addStopoversSection(
                stopOversCountFilter = filters.stopOversCountFilter,
                stopOversDelayFilter = filters.stopOversDelayFilter,
                overnightFilter = filters.overnightFilter,
                sameAirportFilter = filters.sameAirportFilter,
                sightseeingFilter = filters.sightseeingLayoverFilter,
                visaFilter = filters.visaStopoverFilter
            )
            addSimpleSegmentFilters(searchParams.segments, filters)
            addPriceSection(filters.priceFilter, searchParams.passengers.passengersCount)
            add(FiltersListItem.DurationFilterItem(filters.durationFilter))
            if (isAmenitiesSectionEnabled) {
                addAmenitiesSection(
                    wifiFilter = filters.wifiFilter,
                    multimediaFilter = filters.multimediaFilter,
                    usbFilter = filters.usbFilter
                )
            }
            addEquipmentTransferSection(filters)
            // The divider separates the single-value filters above from the group rows below.
            // Airport, airline and agency rows are added unconditionally, even when their groups
            // hold nothing.
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.AirportFiltersGroupItem(filters.airportsFilterGroup))
            add(FiltersListItem.AirlineFiltersGroupItem(filters.airlinesFilterGroup))
            add(FiltersListItem.AgencyFiltersGroupItem(filters.agenciesFilterGroup))
            addAircraftFilter(filters.aircraftsFilterGroup)
            addSortingSection()
        }
    }

    /**
     * No stopover count filter is passed, so only baggage and payment type decide the popular
     * section. Per-leg time, duration, amenity and airport filters are not listed here; instead
     * there is one SegmentFiltersItem row per leg.
     */
    fun buildOpenJawFiltersViewModel(headFilter: OpenJawHeadFilter): List<FiltersListItem> {
        val searchParams = searchParamsRepository.get()
        return ArrayList<FiltersListItem>().apply {
            addPopularFiltersSection(
                baggageFilter = headFilter.baggageFilter,
                stopOversFilter = null,
                uzcardPaymentFilter = headFilter.uzcardPaymentTypeFilter
            )
            addCommonStopoversSection(
                sightseeingFilter = headFilter.sightseeingLayoverFilter,
                visaFilter = headFilter.visaStopoverFilter
            )
            addOpenJawSegmentFilters(searchParams.segments)
            addPriceSection(headFilter.priceFilter, searchParams.passengers.passengersCount)
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.AirlineFiltersGroupItem(headFilter.airlinesFilterGroup))
            add(FiltersListItem.AgencyFiltersGroupItem(headFilter.agenciesFilterGroup))
            addAircraftFilter(headFilter.aircraftsFilterGroup)
            addSortingSection()
        }
    }

    fun buildSegmentFiltersViewModel(
        filters: SegmentFilters,
        isAmenitiesSectionEnabled: Boolean
    ): List<FiltersListItem> {
        // segmentIndex is used directly as a list index, so a value outside the current search's
        // segments throws IndexOutOfBoundsException.
        val segment = searchParamsRepository.get().segments[filters.segmentIndex]
        return ArrayList<FiltersListItem>().apply {
            // Only the stop count filter is passed, so the popular section appears here exactly
            // when that filter is available.
            addPopularFiltersSection(null, filters.stopOversCountFilter, null)
            // Sightseeing and visa arguments are omitted, so their defaults of null keep those
            // rows out of a single-leg view.
            addStopoversSection(
                stopOversCountFilter = filters.stopOversCountFilter,
                stopOversDelayFilter = filters.stopOversDelayFilter,
                overnightFilter = filters.overnightFilter,
                sameAirportFilter = filters.sameAirportsFilter
            )
            // The header is formatted with the raw segment.origin value, unlike buildTitle, which
            // resolves city names.
            add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_departure, segment.origin)))
            // The departure item carries the leg index, while the arrival item does not.
            add(FiltersListItem.DepartureTimeFilterItem(filters.departureTimeFilter, filters.segmentIndex))
            add(FiltersListItem.ArrivalTimeFilterItem(filters.arrivalTimeFilter))
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.DurationFilterItem(filters.durationFilter))
            if (isAmenitiesSectionEnabled) {
                addAmenitiesSection(
                    wifiFilter = filters.wifiFilter,
                    multimediaFilter = filters.multimediaFilter,
                    usbFilter = filters.usbFilter
                )
            }
            add(FiltersListItem.FiltersSectionDivider)
            add(FiltersListItem.AirportFiltersGroupItem(filters.airportsFilterGroup))
        }
    }

    /**
     * Whether the button is shown depends entirely on the repository's canBeRestored answer.
     */
    fun needToShowPrevFiltersBtn(): Boolean {
        return previousFiltersStateRepository.canBeRestored()
    }

    fun MutableList<FiltersListItem>.addPopularFiltersSection(
        baggageFilter: BaggageFilter?,
        stopOversFilter: StopOversCountFilter?,
        uzcardPaymentFilter: PaymentTypeFilter?,
    ) {
        // Each argument survives only if it is non-null and AVAILABLE. For example, with baggage
        // AVAILABLE, stop count in another state and payment null, the list holds one filter and
        // the section is shown.
        val filtersForPopularSection = listOfNotNull(
            baggageFilter?.takeIf { it.available() },
            stopOversFilter?.takeIf { it.available() },
            uzcardPaymentFilter?.takeIf { it.available() }
        )

        if (filtersForPopularSection.isNotEmpty()) {
            add(FiltersListItem.FilterSectionHeader(res.getString(R.string.title_populars_filter)))
            // The item receives the original arguments, not the filtered list, so in the example
            // above the unavailable stop count filter is still passed along to it.
            add(
                FiltersListItem.PopularFiltersItem(
                    baggageFilter = baggageFilter,
                    stopOversFilter = stopOversFilter,
                    uzcardPaymentFilter = uzcardPaymentFilter
                )
            )
        }
    }

    /**
     * The divider always precedes price, and the passenger count travels with the price filter
     * into the row.
     */
    fun MutableList<FiltersListItem>.addPriceSection(priceFilter: PriceFilter, passengersCount: Int) {
        add(FiltersListItem.FiltersSectionDivider)
        add(FiltersListItem.PriceFilterItem(priceFilter, passengersCount))
    }

    /**
     * Rows come in a fixed order: header, count, delay, divider, visa, overnight, same airports,
     * sightseeing. The header and divider are added even when none of the filters is available.
     */
    fun MutableList<FiltersListItem>.addStopoversSection(
        stopOversCountFilter: StopOversCountFilter,
        stopOversDelayFilter: StopOversDelayFilter,
        overnightFilter: OvernightFilter,
        sameAirportFilter: SameAirportsFilter,
        sightseeingFilter: SightseeingLayoverFilter? = null,
        visaFilter: VisaStopoverFilter? = null,
    ) {
        add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_stopovers)))

        if (stopOversCountFilter.available()) {
            add(FiltersListItem.StopOversCountFilterItem(stopOversCountFilter))
        }
        if (stopOversDelayFilter.available()) {
            add(FiltersListItem.StopOversDelayFilterItem(stopOversDelayFilter))
        }

        add(FiltersListItem.FiltersSectionDivider)

        // Comparing with true treats a null filter and an unavailable one alike. The visa
        // countries are copied out of the filter into their own item field.
        if (visaFilter?.available() == true) {
            add(
                FiltersListItem.VisaStopoverFilterItem(
                    filter = visaFilter,
                    countriesWithStopoverVisa = visaFilter.countriesWithStopoverVisa
                )
            )
        }
        if (overnightFilter.available()) {
            add(FiltersListItem.OvernightFilterItem(overnightFilter))
        }
        if (sameAirportFilter.available()) {
            add(FiltersListItem.SameAirportsFilterItem(sameAirportFilter))
        }
        if (sightseeingFilter?.available() == true) {
            add(FiltersListItem.SightseeingLayoverFilterItem(sightseeingFilter))
        }
    }

    /**
     * Used for open-jaw searches. Unlike addStopoversSection, it adds the header only when at
     * least one of its two filters is available, and it adds no divider.
     */
    fun MutableList<FiltersListItem>.addCommonStopoversSection(
        sightseeingFilter: SightseeingLayoverFilter,
        visaFilter: VisaStopoverFilter
    ) {
        val isSightseeingAvailable = sightseeingFilter.available()
        val isVisaAvailable = visaFilter.available()

        if (isSightseeingAvailable || isVisaAvailable) {
            add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_stopovers)))
        }

        if (isVisaAvailable) {
            add(
                FiltersListItem.VisaStopoverFilterItem(
                    filter = visaFilter,
                    countriesWithStopoverVisa = visaFilter.countriesWithStopoverVisa
                )
            )
        }

        if (isSightseeingAvailable) {
            add(FiltersListItem.SightseeingLayoverFilterItem(sightseeingFilter))
        }
    }

    fun MutableList<FiltersListItem>.addSimpleSegmentFilters(segments: List<Segment>, filters: SimpleSearchHeadFilter) {
        // first() throws NoSuchElementException on an empty segment list. The outbound leg always
        // uses index 0.
        add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_departure, segments.first().origin)))
        add(FiltersListItem.DepartureTimeFilterItem(filters.departureTimeFilter, 0))
        add(FiltersListItem.ArrivalTimeFilterItem(filters.arrivalTimeFilter))

        // Only exactly two segments produce a return block. For example, segments A→B and B→A give
        // headers formatted with A and then B, with indices 0 and 1. One segment, or three or
        // more, shows the outbound leg only.
        if (segments.size == 2) {
            val return_departureFrom = segments.last().origin
            add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_departure, return_departureFrom)))
            add(FiltersListItem.DepartureTimeFilterItem(filters.departureBackTimeFilter, 1))
            add(FiltersListItem.ArrivalTimeFilterItem(filters.arrivalBackTimeFilter))
        }
    }

    /**
     * Sorting is always the last row of the lists that include it. Its title reflects the
     * repository's candidate at build time, so a later change needs a rebuild to show.
     */
    fun MutableList<FiltersListItem>.addSortingSection() {
        add(FiltersListItem.FiltersSectionDivider)
        add(FiltersListItem.SortingPickerItem(getTitleForSortingType()))
    }

    fun MutableList<FiltersListItem>.addAmenitiesSection(
        wifiFilter: WifiFilter,
        multimediaFilter: MultimediaFilter,
        usbFilter: UsbFilter
    ) {
        // Returning early when all three are unavailable keeps an empty multimedia header off the
        // screen.
        if (!wifiFilter.available() && !multimediaFilter.available() && !usbFilter.available()) return

        add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_multimedia)))

        if (wifiFilter.available()) {
            add(
                FiltersListItem.CheckedFilterItem(
                    wifiFilter,
                    R.string.filters_title_wifi,
                    R.drawable.ic_wifi
                )
            )
        }
        if (multimediaFilter.available()) {
            add(
                FiltersListItem.CheckedFilterItem(
                    multimediaFilter,
                    R.string.filters_title_multimedia,
                    R.drawable.ic_multimedia
                )
            )
        }
        if (usbFilter.available()) {
            add(
                FiltersListItem.CheckedFilterItem(
                    usbFilter,
                    R.string.filters_title_usb,
                    R.drawable.ic_usb
                )
            )
        }
    }

    fun MutableList<FiltersListItem>.addEquipmentTransferSection(filters: SimpleSearchHeadFilter) {
        // The section appears if any of the four filters is available.
        if (
            !filters.winterTransitFilter.available() &&
            !filters.divingTransitFilter.available() &&
            !filters.bicycleTransitFilter.available() &&
            !filters.baggageFilter.available()
        ) {
            // if no filters in section - don't show section
            return
        }

        add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_equipment_transfer)))

        // show baggage first
        if (filters.baggageFilter.available()) {
            add(
                FiltersListItem.CheckedFilterItem(
                    filters.baggageFilter,
                    R.string.filters_title_baggage,
                    R.drawable.ic_baggage
                )
            )
        }

        // sport equipment filters can be hidden by remote config
        if (!remoteConfigRepository.hideSportEqupmentFilter()) {
            // When the flag hides sport equipment, baggage alone can still fill the section.
            if (filters.winterTransitFilter.available()) {
                add(
                    FiltersListItem.CheckedFilterItem(
                        filters.winterTransitFilter,
                        R.string.filters_title_winter,
                        R.drawable.ic_winter_equipment
                    )
                )
            }
            if (filters.divingTransitFilter.available()) {
                add(
                    FiltersListItem.CheckedFilterItem(
                        filters.divingTransitFilter,
                        R.string.filters_title_diving,
                        R.drawable.ic_diving
                    )
                )
            }
            if (filters.bicycleTransitFilter.available()) {
                add(
                    FiltersListItem.CheckedFilterItem(
                        filters.bicycleTransitFilter,
                        R.string.filters_title_bicycle,
                        R.drawable.ic_bicycle
                    )
                )
            }
        }
    }

    fun MutableList<FiltersListItem>.addOpenJawSegmentFilters(segments: List<Segment>) {
        // The header is added even for an empty segment list. Each row gets the zero-based leg
        // index, in search order, together with its city title.
        add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_segment_filters)))
        segments.forEachIndexed { index, segment ->
            add(FiltersListItem.SegmentFiltersItem(index, buildTitle(segment)))
        }
    }

    fun MutableList<FiltersListItem>.addAircraftFilter(filterGroup: AircraftsFilterGroup) {
        // Both conditions are required: the remote flag must be on and appBuildInfo must not
        // report an SDK build. If either fails, the aircraft group is dropped silently.
        if (remoteConfigRepository.isAircraftFilterEnabled() && appBuildInfo.appType != BuildInfo.AppType.SDK) {
            add(FiltersListItem.AircraftFiltersGroupItem(filterGroup))
        }
    }

    /**
     * The when has no else branch, so every SortType needs its own string here; adding a type
     * means adding a branch. Note that ByBadge maps to the sorting_best_by_price string.
     */
    fun getTitleForSortingType(): String = res.getString(
        when (sortingTypeRepository.candidate) {
            SortType.ByBadge -> R.string.sorting_best_by_price
            SortType.ByPrice -> R.string.sorting_by_price
            SortType.ByDeparture -> R.string.sorting_by_departure
            SortType.ByArrival -> R.string.sorting_by_arrival
            SortType.ByDepartureOnReturn -> R.string.sorting_by_departure_on_return
            SortType.ByArrivalOnReturn -> R.string.sorting_by_arrival_on_return
            SortType.ByDuration -> R.string.sorting_by_duration
            SortType.ByRating -> R.string.sorting_by_rating
        }
    )

    /**
     * Any state other than AVAILABLE counts as unavailable, and every visibility check in this
     * class goes through this comparison.
     */
    fun Filter<*>.available(): Boolean = state == Filter.State.AVAILABLE

    override fun buildTitleForSegment(segmentIndex: Int): String {
        // The index goes straight into the segment list, and orEmpty turns a null let result into
        // an empty string.
        return searchParamsRepository.get().segments[segmentIndex]?.let { segment ->
            buildTitle(segment)
        }.orEmpty()
    }

    /**
     * Both city names are looked up synchronously, one call each for origin and destination, and
     * joined with " - ", so this runs on the caller's thread.
     */
    fun buildTitle(segment: Segment): String {
        return "${blockingPlacesRepository.getCityNameForIataSync(segment.origin)} - ${blockingPlacesRepository.getCityNameForIataSync(segment.destination)}"
    }
}
