/*
 * Turns the filter state the user has applied on the search results screen into analytics fields,
 * then fires an applied event. filtersApplied is the entry point. It reads the current head filter
 * from the repository and branches on whether it is an open-jaw filter. It fills the shared
 * statData through private extension setters, derives the list of applied-filter labels from
 * statData, stores that list in two places, and then sends FiltersEvent.Applied.
 * Departure-interval tags must be set through onDepartureIntervalSelected before filtersApplied
 * runs, because the simple path copies them into statData at that point.
 */
package ru.cyvatix.screen.filters.statistics

import cyvatix.flights.search.filters.data.FiltersRepository
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * Holds one mutable piece of state besides statData: the last departure-interval tag chosen for
 * each of the two simple-search segments.
 */
class FiltersStatisticsInteractor(
    private val resultsStatsPersistentData: ResultsStatsPersistentData,
    private val filtersStatistics: FiltersStatistics,
    private val filtersRepository: FiltersRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val statsPersistentData: FiltersStatsPersistentData,
) {

    /**
     * This is the object that filtersStatistics exposes, so every field written here is what
     * filtersStatistics holds when the event goes out.
     */
    val statData: FiltersStatData = filtersStatistics.statData

    /**
     * Null until a tag is selected for segment 0. This class never clears it, so it carries over
     * into every later filtersApplied call.
     */
    private var directDepartureButtonState: String? = null
    private var returnDepartureButtonState: String? = null

    init {
        // The reset happens only once per interactor. Several setters below only ever switch flags
        // from false to true, so after this reset those flags stay true for the rest of the
        // interactor's life.
        statData.reset()
    }

    fun filtersApplied() {
        val filters = filtersRepository.get()
        // Records the head filter's own enabled state before any branching, for both search kinds.
        resultsStatsPersistentData.filtersApplied = filters.isEnabled
        // Any head filter that is not an OpenJawHeadFilter is cast to SimpleSearchHeadFilter, and
        // any other type fails with ClassCastException.
        when (filters) {
            is OpenJawHeadFilter -> fillInOpenJawStatData(filters)
            else -> fillInSimpleStatData(filters as SimpleSearchHeadFilter)
        }
        // Each call builds a new list from the same statData, which is already fully filled by
        // this point, so both stored lists have equal contents.
        statData.appliedFiltersList = getAppliedFilters()
        statsPersistentData.appliedFilters = getAppliedFilters()
        // The event is sent last, so listeners see the fully populated statData.
        filtersStatistics.sendEvent(FiltersEvent.Applied)
    }

    fun filtersReset() {
        // Only the persistent flag is cleared; statData keeps whatever the last filtersApplied
        // wrote.
        resultsStatsPersistentData.filtersApplied = false
    }

    fun prevFiltersRestored(restored: Boolean) {
        statData.previousFiltersRestored = restored
    }

    /**
     * Tags are ignored for open-jaw searches and for any segment other than 0 or 1. Passing a null
     * tag clears the stored state for that segment.
     */
    fun onDepartureIntervalSelected(segment: Int, tag: String?) {
        when (searchParamsRepository.get().type) {
            SearchParams.TYPE_OPEN_JAW_SEARCH -> return
        }
        if (segment == 0) directDepartureButtonState = tag
        if (segment == 1) returnDepartureButtonState = tag
    }

    private fun fillInSimpleStatData(headFilter: SimpleSearchHeadFilter) = statData.apply {
        val params = searchParamsRepository.get()
        // first() throws if the search has no segments. A return date is recorded only for exactly
        // two segments, so three or more segments give null.
        startDate = params.segments.first().date
        returnDate = if (params.segments.size == 2) params.segments.last().date else null

        isOpenJawSearch = false
        segmentsCount = params.segments.size

        // Flags the case where no filter inside the head filter is enabled.
        nothingChanged = headFilter.enabledFilters().isEmpty()
        baggageFiltered = headFilter.baggageFilter.isEnabled
        overnightFiltered = headFilter.overnightFilter.isEnabled
        sightseeingLayoversFiltered = headFilter.sightseeingLayoverFilter.isEnabled
        winterEquipmentFiltered = headFilter.winterTransitFilter.isEnabled
        divingFiltered = headFilter.divingTransitFilter.isEnabled
        bicycleFiltered = headFilter.bicycleTransitFilter.isEnabled
        visaStopoverFiltered = headFilter.visaStopoverFilter.isEnabled

        // When the duration filter is disabled, totalDuration is not touched and keeps its earlier
        // value. When it is enabled, only the upper bound of the range is recorded, in whole
        // minutes.
        if (headFilter.durationFilter.isEnabled) {
            totalDuration = headFilter.durationFilter.params?.endInclusive?.toMinutes()?.toInt()
        }
        // The single flag covers the duration filter and both the outbound and return flight time
        // groups.
        timeFiltersApplied = headFilter.durationFilter.isEnabled
                || headFilter.directFlightFilters.isEnabled
                || headFilter.returnFlightsFilters.isEnabled

        setPriceFilterStat(headFilter.priceFilter)
        setStopOverFilterStat(headFilter.stopOversDelayFilter, headFilter.stopOversCountFilter)
        setAirlinesFilterStat(headFilter.airlinesFilterGroup)
        setAllianceFilterStat(headFilter.alliancesFilterGroup)
        setAgenciesFilterStat(headFilter.agenciesFilterGroup)
        setAirportsFilterStat(headFilter.airportsFilterGroup)
        setAircraftsFilterStat(headFilter.aircraftsFilterGroup)
        setAmenityFiltersStat(headFilter.multimediaFilter, headFilter.wifiFilter, headFilter.usbFilter)
        setDirectTimeFiltersStat(headFilter.departureTimeFilter, headFilter.arrivalTimeFilter)
        setReturnTimeFiltersStat(headFilter.departureBackTimeFilter, headFilter.arrivalBackTimeFilter)
    }

    /**
     * The open-jaw path writes no dates, no airport lists and no outbound or return time fields,
     * so those fields keep their earlier values.
     */
    private fun fillInOpenJawStatData(headFilter: OpenJawHeadFilter) = statData.apply {
        isOpenJawSearch = true
        segmentsCount = searchParamsRepository.get().segments.size

        nothingChanged = headFilter.enabledFilters().isEmpty()
        baggageFiltered = headFilter.baggageFilter.isEnabled

        setPriceFilterStat(headFilter.priceFilter)
        setAirlinesFilterStat(headFilter.airlinesFilterGroup)
        setAllianceFilterStat(headFilter.alliancesFilterGroup)
        setAgenciesFilterStat(headFilter.agenciesFilterGroup)
        setAircraftsFilterStat(headFilter.aircraftsFilterGroup)

        sightseeingLayoversFiltered = headFilter.sightseeingLayoverFilter.isEnabled
        visaStopoverFiltered = headFilter.visaStopoverFilter.isEnabled

        // Across segments, the overnight and time flags become true once any segment enables them.
        // They start from whatever statData already holds, because they are not assigned before
        // this loop.
        headFilter.segmentFilters.values.forEach { segmentFilters ->

            if (!overnightFiltered) overnightFiltered = segmentFilters.overnightFilter.isEnabled

            if (!timeFiltersApplied) {
                timeFiltersApplied = segmentFilters.durationFilter.isEnabled
                        || segmentFilters.departureTimeFilter.isEnabled
                        || segmentFilters.arrivalTimeFilter.isEnabled
            }

            // This setter writes only while stopoversFiltered is false. Its duration therefore
            // comes from the first segment with a stopover filter enabled, or from the last
            // segment if no segment enables one.
            setStopOverFilterStat(segmentFilters.stopOversDelayFilter, segmentFilters.stopOversCountFilter)
            setAmenityFiltersStat(segmentFilters.multimediaFilter, segmentFilters.wifiFilter, segmentFilters.usbFilter)
        }
    }

    /**
     * Labels appear in a fixed order. The three equipment labels are dropped for open-jaw
     * searches, and "duration" reflects timeFiltersApplied, which also counts departure and
     * arrival time filters.
     */
    private fun getAppliedFilters(): List<String> {
        return with(statData) {
            listOf(
                if (agenciesFiltered) "agencies" else null,
                if (airlinesFiltered) "airlines" else null,
                if (alliancesFiltered) "alliances" else null,
                if (overnightFiltered) "overnight stopover" else null,
                if (stopoversFiltered) "layovers" else null,
                if (priceFiltered) "price" else null,
                if (timeFiltersApplied) "duration" else null,
                if (baggageFiltered) "baggage" else null,
                if (wiFiFiltered || usbFiltered || multimediaFiltered) "amenities" else null,
                if (!isOpenJawSearch && winterEquipmentFiltered) "Winter equipment" else null,
                if (!isOpenJawSearch && bicycleFiltered) "Cycling equipment" else null,
                if (!isOpenJawSearch && divingFiltered) "Diving equipment" else null,
                if (visaStopoverFiltered) "Filter Layover With Visa" else null,
            ).filterNotNull()
        }
    }

    private fun FiltersStatData.setPriceFilterStat(priceFilter: PriceFilter) {
        priceFiltered = priceFilter.isEnabled
        if (priceFiltered) {
            // If the filter is enabled but has no params, the value becomes null. If the filter is
            // disabled, filteredPrice is left unchanged.
            filteredPrice = priceFilter.params?.let { priceParams ->
                priceParams.endInclusive.toLong()
            }
        }
    }

    private fun FiltersStatData.setStopOverFilterStat(
        delays: StopOversDelayFilter,
        counts: StopOversCountFilter
    ) {
        // This guard makes the stopover stat sticky: once any call sets it to true, later calls
        // cannot lower it or overwrite the duration.
        if (!stopoversFiltered) {
            stopoversFiltered = delays.isEnabled || counts.isEnabled
            val stopoverDurationFilter = delays.params?.endInclusive
            // The duration is recorded from the params even when both stopover filters are
            // disabled.
            stopoverDuration = stopoverDurationFilter?.toMinutes()
        }
    }

    private fun FiltersStatData.setAirlinesFilterStat(airlinesFilterGroup: AirlinesFilterGroup) {
        airlinesFiltered = airlinesFilterGroup.isEnabled
        if (airlinesFiltered) {
            val selectedAirlines = mutableListOf<String>()
            val deselectedAirlines = mutableListOf<String>()
            // Enabled children go to the selected list and the rest to the deselected list. For
            // example, three airlines with two enabled give 2 selected and 1 deselected.
            airlinesFilterGroup.childFilters.forEach {
                if (it.isEnabled) selectedAirlines.add(it.iata) else deselectedAirlines.add(it.iata)
            }
            this.selectedAirlines = selectedAirlines
            this.deselectedAirlines = deselectedAirlines
        }
    }

    private fun FiltersStatData.setAllianceFilterStat(alliancesFilterGroup: AlliancesFilterGroup) {
        alliancesFiltered = alliancesFilterGroup.isEnabled
        if (alliancesFiltered) {
            this.selectedAlliances = alliancesFilterGroup.enabledFilters().map { it.name }
        }
    }

    private fun FiltersStatData.setAgenciesFilterStat(agenciesFilterGroup: AgenciesFilterGroup) {
        agenciesFiltered = agenciesFilterGroup.isEnabled
        if (agenciesFiltered) {
            this.selectedAgencies = agenciesFilterGroup.enabledFilters().map { it.agency.label }
        }
    }

    private fun FiltersStatData.setAircraftsFilterStat(aircraftsFilterGroup: AircraftsFilterGroup) {
        aircraftsFiltered = aircraftsFilterGroup.isEnabled
        if (aircraftsFiltered) {
            this.selectedAircrafts = aircraftsFilterGroup.enabledFilters().map {
                // Aircraft entries without a title are reported under a fixed placeholder, so the
                // list length matches the number of enabled entries.
                it.title ?: "Unknown Aircraft"
            }
        }
    }

    private fun FiltersStatData.setAirportsFilterStat(airports: AirportsFilterGroup) {
        // When the group is disabled, origins, destinations, stopovers and stopoversChanged keep
        // their earlier values.
        if (!airports.isEnabled) return
        origins = airports.departures
            .asSequence()
            .filter { it.isEnabled }
            .map { it.iata }
            .toList()

        destinations = airports.arrivals
            .asSequence()
            .filter { it.isEnabled }
            .map { it.iata }
            .toList()

        stopovers = airports.stopovers
            .asSequence()
            .filter { it.isEnabled }
            .map { it.iata }
            .toList()

        // This is true only when some, but not all, stopover airports are enabled. For example, 2
        // of 5 gives true, while 5 of 5 or 0 of 5 gives false.
        stopoversChanged = stopovers?.let {
            it.isNotEmpty() && it.size != airports.stopovers.size
        } ?: false
    }

    private fun FiltersStatData.setAmenityFiltersStat(
        multimediaFilter: MultimediaFilter,
        wifiFilter: WifiFilter,
        usbFilter: UsbFilter
    ) {
        // Each amenity flag can only switch from false to true. This lets open-jaw segments
        // combine their flags, where any segment enabling WiFi sets wiFiFiltered.
        if (!multimediaFiltered) {
            multimediaFiltered = multimediaFilter.isEnabled
        }
        if (!wiFiFiltered) {
            wiFiFiltered = wifiFilter.isEnabled
        }
        if (!usbFiltered) {
            usbFiltered = usbFilter.isEnabled
        }
    }

    private fun FiltersStatData.setDirectTimeFiltersStat(
        departureTimeFilter: DepartureTimeFilter,
        arrivalTimeFilter: ArrivalTimeFilter
    ) {
        // Значения параметров учитываем, только если фильтр включён
        val departureTimeFilterParams = departureTimeFilter.params.takeIf { departureTimeFilter.isEnabled }
        // Departure bounds are times of day combined with the filter's date, then converted to
        // minutes since the epoch in UTC. For example, a date one day after the epoch with time
        // 01:30 gives 1440 + 90 = 1530.
        directDepartureTimeStart =
            departureTimeFilterParams?.start?.let { it.toMinutes(departureTimeFilterParams.date) }
        directDepartureTimeEnd =
            departureTimeFilterParams?.endInclusive?.let { it.toMinutes(departureTimeFilterParams.date) }

        val arrivalFilterParams = arrivalTimeFilter.params.takeIf { arrivalTimeFilter.isEnabled }
        // Arrival bounds are already full date-times, so they convert directly with no date from
        // the filter.
        directArrivalTimeStart = arrivalFilterParams?.start?.toMinutes()
        directArrivalTimeEnd = arrivalFilterParams?.endInclusive?.toMinutes()

        // The button tag is copied whether or not the departure filter is enabled.
        directFilterTimeButtons = directDepartureButtonState
    }

    private fun FiltersStatData.setReturnTimeFiltersStat(
        departureTimeFilter: DepartureTimeFilter,
        arrivalTimeFilter: ArrivalTimeFilter
    ) {
        // Значения параметров учитываем, только если фильтр включён
        val departureTimeFilterParams = departureTimeFilter.params.takeIf { departureTimeFilter.isEnabled }
        returnDepartureTimeStart =
            departureTimeFilterParams?.start?.let { it.toMinutes(departureTimeFilterParams.date) }
        returnDepartureTimeEnd =
            departureTimeFilterParams?.endInclusive?.let { it.toMinutes(departureTimeFilterParams.date) }

        val arrivalFilterParams = arrivalTimeFilter.params.takeIf { arrivalTimeFilter.isEnabled }
        returnArrivalTimeStart = arrivalFilterParams?.start?.toMinutes()
        returnArrivalTimeEnd = arrivalFilterParams?.endInclusive?.toMinutes()

        returnFilterTimeButtons = returnDepartureButtonState
    }

    /**
     * Seconds are truncated by integer division. An Int holds this minute count for roughly four
     * thousand years after the epoch.
     */
    private fun LocalDateTime.toMinutes(): Int = (toEpochSecond(ZoneOffset.UTC) / 60).toInt()

    private fun LocalTime.toMinutes(date: LocalDate): Int {
        // Joins the date and time into one date-time so both departure bounds share the
        // epoch-minute scale used for arrival bounds.
        val dateTime = LocalDateTime.of(date, this)
        return dateTime.toMinutes()
    }
}
